package flc.ast.activity;

import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import bean.ImageRecord;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPlayBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

/**
 * Plays the video at videoPath. When isSave is true, it also appends the video to the stored
 * history, as LookPictureActivity does for pictures.
 */
public class PlayActivity extends BaseAc<ActivityPlayBinding> {

    public static String videoPath = "";

    public static boolean isSave;

    public OrientationUtils orientationUtils;

    private void addRecord() {
        List<ImageRecord> records = new ArrayList<>();
        records.add(new ImageRecord(videoPath, "", true));
        Type type = new TypeToken<List<ImageRecord>>() {
        }.getType();
        List<ImageRecord> imgRecord = (List<ImageRecord>) SPUtil.getObject(mContext, type);
        if (imgRecord != null && imgRecord.size() > 0) {
            imgRecord.addAll(records);
            SPUtil.putObject(mContext, imgRecord, type);
        } else {
            SPUtil.putObject(mContext, records, type);
        }
    }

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
            addRecord();
        }
    }
}
