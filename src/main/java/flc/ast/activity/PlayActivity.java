/*
 * Callers set the static fields before starting this screen. initView wires the back and rotate
 * buttons and creates an OrientationUtils for this activity, then initData starts playback.
 */
package flc.ast.activity;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPlayBinding;

import stark.common.basic.event.EventStatProxy;

/**
 * Plays the video at videoPath. When isSave is true, it also appends the video to the stored
 * history through LookPictureActivity's addRecord.
 */
public class PlayActivity extends BaseAc<ActivityPlayBinding> {

    /**
     * Empty until a caller sets it.
     */
    public static String videoPath = "";

    /**
     * Static, so it keeps whatever value the last caller left until it is set again.
     */
    public static boolean isSave;

    public OrientationUtils orientationUtils;

    @Override
    public int onCreate() {
        return R.layout.activity_play;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        orientationUtils = new OrientationUtils(this);
        mDataBinding.ivBack.setOnClickListener(new PlayClickListener(this, 1));
        mDataBinding.ivRotate.setOnClickListener(new PlayClickListener(this, 0));
    }

    @Override
    public void initData() {
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.start();
        if (isSave) {
            // mContext is this activity, and the record is written only after playback has been
            // started.
            LookPictureActivity.addRecord(mContext, videoPath, true);
        }
    }
}
