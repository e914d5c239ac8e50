/*
 * Lists audio items in a vertical list where a tap plays or stops one looping track, and an edit
 * mode lets the user tick items and delete them through the content resolver. initData and each
 * delete call getPermission, which requests audio access with a SeeMusicPermissionCallback, while
 * getData hands loading to LoadAudioCallback through RxUtil. isEdit, isAll, listSel and each
 * item's selected flag are kept in step by clickSel, clickAllSel, countSel and cancelSel. Playback
 * state lives in mPlayer, oldPosition and isOpenMusic, and closeMusic stops it before a delete and
 * in onStop.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MusicAdapter;
import flc.ast.databinding.ActivitySeeMusicBinding;

import java.util.ArrayList;
import java.util.List;

import bean.AudioItem;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SeeMusicActivity extends BaseAc<ActivitySeeMusicBinding> {

    /**
     * Loaded items; emptied by getData, and while empty onClickCallback ignores the edit,
     * select-all and delete buttons.
     */
    private List<AudioItem> listShow = new ArrayList<>();
    /**
     * Items chosen for deletion, rebuilt from the selected flags by countSel or filled in one pass
     * by clickAllSel; deleteMusic works only from this list.
     */
    private List<AudioItem> listSel = new ArrayList<>();
    private MusicAdapter musicAdapter;
    private boolean isEdit = false, isAll = false;
    /**
     * Total item count, set from outside through setAllNum; countSel compares the selection size
     * with it to switch to the deselect-all label.
     */
    private int allNum = 0;
    /**
     * Adapter position of the row whose track is playing, or -1 when none, so a second tap on the
     * same row stops playback.
     */
    private int oldPosition = -1;
    private MediaPlayer mPlayer;
    /**
     * True only while a player was created and started; callers skip closeMusic when it is false.
     */
    private boolean isOpenMusic = false;


    @Override
    public int onCreate() {
        return R.layout.activity_see_music;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 7));
        mDataBinding.ivMusicSel.setOnClickListener(this);
        mDataBinding.tvMusicAllSel.setOnClickListener(this);
        mDataBinding.tvMusicDelete.setOnClickListener(this);
        mDataBinding.rvMusicList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        musicAdapter = new MusicAdapter();
        mDataBinding.rvMusicList.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(this);
        // Rows start without selection controls; clickSel switches this flag each time edit mode
        // toggles.
        musicAdapter.selectMode = false;
    }

    @Override
    public void initData() {
        getPermission();
    }

    //停止声音
    private void closeMusic() {
        // Clears every row's playing indicator so the list redraws with no active track.
        for (AudioItem audioItem : musicAdapter.getData()) {
            audioItem.playing = false;
        }
        musicAdapter.notifyDataSetChanged();
        // The player is released but the field keeps the reference; playMusic releases it and
        // replaces it on the next tap.
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            oldPosition = -1;
        }
        isOpenMusic = false;
    }

    //取消事件
    private void cancelSel() {
        // Leaves edit mode and unticks every item, but leaves listSel and the adapter's selectMode
        // to its callers.
        isEdit = false;
        mDataBinding.ivMusicSel.setImageResource(R.drawable.qrxz);
        mDataBinding.llMusicBottom.setVisibility(View.GONE);
        isAll = false;
        for (AudioItem audioItem : musicAdapter.getValidData()) {
            audioItem.selected = false;
        }
        mDataBinding.tvMusicAllSel.setText(R.string.all_select);
        mDataBinding.tvMusicDelete.setText(R.string.delete);
    }

    //点击选择
    private void clickSel() {
        // Any earlier selection list is dropped whether edit mode is being entered or left.
        listSel.clear();
        if (isEdit) {
            cancelSel();
        } else {
            isEdit = true;
            mDataBinding.ivMusicSel.setImageResource(R.drawable.qrxuanze);
            mDataBinding.llMusicBottom.setVisibility(View.VISIBLE);
        }
        // The adapter shows selection controls only while isEdit is true, so the list is redrawn
        // after the switch.
        musicAdapter.selectMode = isEdit;
        musicAdapter.notifyDataSetChanged();
    }

    //点击全选
    private void clickAllSel() {
        listSel.clear();
        // Toggles on isAll: when everything is already ticked it unticks all, otherwise it ticks
        // each valid item and adds it to listSel, so with 5 items the delete button reads the
        // delete string followed by (5).
        if (isAll) {
            isAll = false;
            for (AudioItem audioItem : musicAdapter.getValidData()) {
                audioItem.selected = false;
            }
            mDataBinding.tvMusicAllSel.setText(R.string.all_select);
            mDataBinding.tvMusicDelete.setText(R.string.delete);
        } else {
            isAll = true;
            for (AudioItem audioItem : musicAdapter.getValidData()) {
                listSel.add(audioItem);
                audioItem.selected = true;
            }
            mDataBinding.tvMusicAllSel.setText(R.string.all_deselect);
            mDataBinding.tvMusicDelete.setText(getString(R.string.delete) + "(" + listSel.size() + ")");
        }
        musicAdapter.notifyDataSetChanged();
    }

    //点击删除
    private void deleteMusic() {
        // Stays true unless some delete throws SecurityException, which picks the failure toast;
        // the remaining deletes still run.
        boolean deleted = true;
        for (int i = 0; i < listSel.size(); i++) {
            // Deletion uses the item's uri field, while playback uses its path field.
            Uri uri = Uri.parse(listSel.get(i).uri);
            try {
                mContext.getContentResolver().delete(uri, null, null);
            } catch (SecurityException e) {
                // From Android 10 on, another app's file is deleted only with the user's consent; it stays.
                deleted = false;
            }
        }
        cancelSel();
        musicAdapter.selectMode = false;
        musicAdapter.notifyDataSetChanged();
        listSel.clear();
        // Repeats the permission request from initData, the route through which the list can be
        // reloaded after the delete.
        getPermission();
        ToastUtils.showShort(deleted ? R.string.delete_success : R.string.delete_fail);
    }

    @Override
    public void onClickCallback(View view) {
        // With no items loaded the buttons do nothing, so edit mode cannot be entered on an empty
        // list.
        if (listShow.size() == 0) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivMusicSel:
                clickSel();
                break;
            case R.id.tvMusicAllSel:
                clickAllSel();
                break;
            case R.id.tvMusicDelete:
                if (listSel.size() == 0) {
                    ToastUtils.showShort(R.string.select_delete_music);
                    return;
                }
                // A playing track is stopped first so its player is released before its file may
                // be deleted.
                if (isOpenMusic) {
                    closeMusic();
                }
                deleteMusic();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        //子项点击事件
        if (isEdit) {
            // In edit mode a tap flips the item's tick; unticking always drops the all-selected
            // state, and countSel may restore it when the count reaches allNum.
            if (musicAdapter.getItem(position).selected) {
                musicAdapter.getItem(position).selected = false;
                isAll = false;
                mDataBinding.tvMusicAllSel.setText(R.string.all_select);
            } else {
                musicAdapter.getItem(position).selected = true;
            }
            musicAdapter.notifyDataSetChanged();
            countSel();
        } else {
            // Outside edit mode the playing flags are cleared first, so at most the newly started
            // row shows as playing.
            for (AudioItem audioItem : musicAdapter.getData()) {
                audioItem.playing = false;
            }
            //点击的是否同一个Item
            if (oldPosition == position) {
                // closeMusic also resets oldPosition to -1, so the next tap on this row plays it
                // again.
                if (isOpenMusic) {
                    closeMusic();
                }
            } else if (playMusic(Uri.parse(musicAdapter.getItem(position).path))) {
                musicAdapter.getItem(position).playing = true;
                oldPosition = position;
            } else {
                // the earlier player was released, so a tap on its item starts it again
                oldPosition = -1;
            }
            musicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The looping track is stopped once the activity is no longer visible, so it does not keep
        // running in the background.
        if (isOpenMusic) {
            closeMusic();
        }
    }

    //计算选中的个数
    private void countSel() {
        // Rebuilds listSel from the ticked items; with allNum 3 and all three ticked, the delete
        // label gets (3) and isAll turns true. It never clears isAll itself; the item tap does
        // that on untick.
        listSel.clear();
        for (AudioItem audioItem : musicAdapter.getValidData()) {
            if (audioItem.selected) {
                listSel.add(audioItem);
            }
        }
        if (listSel.size() > 0) {
            mDataBinding.tvMusicDelete.setText(getString(R.string.delete) + "(" + listSel.size() + ")");
            if (listSel.size() == allNum) {
                isAll = true;
                mDataBinding.tvMusicAllSel.setText(R.string.all_deselect);
            }
        } else {
            mDataBinding.tvMusicDelete.setText(R.string.delete);
        }
    }

    //播放音乐
    private boolean playMusic(Uri path) {
        // Only one player is kept at a time: the previous one is released before a new one is
        // created.
        if (mPlayer != null) {
            mPlayer.release();
        }
        // null for a file that the player cannot open or decode: nothing plays
        mPlayer = MediaPlayer.create(mContext, path);
        isOpenMusic = mPlayer != null;
        if (isOpenMusic) {
            // Looping keeps the track repeating until another tap, a delete or onStop closes it.
            mPlayer.setLooping(true);
            mPlayer.start();
        }
        return isOpenMusic;
    }

    //获取数据
    private void getData() {
        // The old items are cleared before LoadAudioCallback runs through RxUtil.
        listShow.clear();
        RxUtil.create(new LoadAudioCallback(this));
    }

    //获取权限
    private void getPermission() {
        // Requests the library's audio permission with the permission_text_file string as the
        // reason; the outcome goes to SeeMusicPermissionCallback.
        StkPermissionHelper
                .permission("stark.permission.ACCESS_AUDIO")
                .reqPermissionDesc(getString(R.string.permission_text_file))
                .callback(new SeeMusicPermissionCallback(this))
                .request();
    }

    /**
     * These static helpers let other classes reach this activity's private list, selection,
     * adapter and count, and start getData.
     */
    public static List getShowList(SeeMusicActivity activity) {
        return activity.listShow;
    }

    public static List getSelList(SeeMusicActivity activity) {
        return activity.listSel;
    }

    public static MusicAdapter getMusicAdapter(SeeMusicActivity activity) {
        return activity.musicAdapter;
    }

    public static void setAllNum(SeeMusicActivity activity, int allNum) {
        activity.allNum = allNum;
    }

    public static void loadData(SeeMusicActivity activity) {
        activity.getData();
    }
}
