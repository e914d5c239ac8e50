/*
 * Shows videos in a two-column grid; outside edit mode a tap plays the video in PlayActivity, and
 * in edit mode taps tick videos for deletion through the content resolver. initData and each
 * delete call getPermission, which requests image and video access with a
 * SeeVideoPermissionCallback, while getData hands loading to LoadVideoCallback through RxUtil.
 * isEdit, isAll, listSel and each entity's checked flag are kept in step by clickSel, clickAllSel,
 * countSel and cancelSel. The static helpers at the end give other classes the adapter, the total
 * count and getData.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SeeAlbumAdapter;
import flc.ast.databinding.ActivitySeeVideoBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SeeVideoActivity extends BaseAc<ActivitySeeVideoBinding> {

    /**
     * Videos ticked for deletion; deleteVideo reads only this list, so countSel or clickAllSel
     * rebuild it after every change of the checks.
     */
    private List<SelectMediaEntity> listSel = new ArrayList<>();
    private SeeAlbumAdapter albumAdapter;
    private boolean isEdit = false, isAll = false;
    /**
     * Total video count set through setAllNum; countSel compares the selection size with it to
     * switch the label to deselect-all.
     */
    private int allNum = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_see_video;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 9));
        mDataBinding.ivVideoSel.setOnClickListener(this);
        mDataBinding.tvVideoAllSel.setOnClickListener(this);
        mDataBinding.tvVideoDelete.setOnClickListener(this);
        mDataBinding.rvVideoList.setLayoutManager(new GridLayoutManager(mContext, 2));
        albumAdapter = new SeeAlbumAdapter();
        mDataBinding.rvVideoList.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
        // selectMode is true from the start; edit mode itself is shown through singleSelect, which
        // clickSel switches.
        albumAdapter.selectMode = true;
        albumAdapter.singleSelect = false;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void onClickCallback(View view) {
        // No empty-list check here; deleteVideo checks for an empty selection itself.
        switch (view.getId()) {
            case R.id.ivVideoSel:
                clickSel();
                break;
            case R.id.tvVideoAllSel:
                clickAllSel();
                break;
            case R.id.tvVideoDelete:
                deleteVideo();
                break;
        }
    }

    //取消事件
    private void cancelSel() {
        // Leaves edit mode and unchecks every video; listSel and the adapter's singleSelect are
        // reset by the callers.
        isEdit = false;
        mDataBinding.ivVideoSel.setImageResource(R.drawable.qrxz);
        mDataBinding.llVideoBottom.setVisibility(View.GONE);
        isAll = false;
        for (SelectMediaEntity selectMediaEntity : albumAdapter.getValidData()) {
            selectMediaEntity.setChecked(false);
        }
        mDataBinding.tvVideoAllSel.setText(R.string.all_select);
        mDataBinding.tvVideoDelete.setText(R.string.delete);
    }

    //点击选择
    private void clickSel() {
        // The selection list is dropped both on entering and on leaving edit mode.
        listSel.clear();
        if (isEdit) {
            cancelSel();
        } else {
            isEdit = true;
            mDataBinding.ivVideoSel.setImageResource(R.drawable.qrxuanze);
            mDataBinding.llVideoBottom.setVisibility(View.VISIBLE);
        }
        albumAdapter.singleSelect = isEdit;
        albumAdapter.notifyDataSetChanged();
    }

    //点击全选
    private void clickAllSel() {
        listSel.clear();
        // Toggles on isAll: unchecks all when all are already selected, otherwise checks every
        // valid entity and lists it, so 6 videos give the delete string followed by (6).
        if (isAll) {
            isAll = false;
            for (SelectMediaEntity selectMediaEntity : albumAdapter.getValidData()) {
                selectMediaEntity.setChecked(false);
            }
            mDataBinding.tvVideoAllSel.setText(R.string.all_select);
            mDataBinding.tvVideoDelete.setText(R.string.delete);
        } else {
            isAll = true;
            for (SelectMediaEntity selectMediaEntity : albumAdapter.getValidData()) {
                listSel.add(selectMediaEntity);
                selectMediaEntity.setChecked(true);
            }
            mDataBinding.tvVideoAllSel.setText(R.string.all_deselect);
            mDataBinding.tvVideoDelete.setText(getString(R.string.delete) + "(" + listSel.size() + ")");
        }
        albumAdapter.notifyDataSetChanged();
    }

    //点击删除
    private void deleteVideo() {
        // With nothing selected a hint toast is shown and nothing is deleted.
        if (listSel.size() == 0) {
            ToastUtils.showShort(R.string.select_delete_video);
            return;
        }
        // Turned false by any SecurityException, which selects the failure toast; the other
        // deletes still run.
        boolean deleted = true;
        for (int i = 0; i < listSel.size(); i++) {
            Uri uri = Uri.parse(listSel.get(i).getUri());
            try {
                mContext.getContentResolver().delete(uri, null, null);
            } catch (SecurityException e) {
                // From Android 10 on, another app's file is deleted only with the user's consent; it stays.
                deleted = false;
            }
        }
        cancelSel();
        albumAdapter.singleSelect = false;
        albumAdapter.notifyDataSetChanged();
        listSel.clear();
        // Repeats the permission request from initData, the route through which the grid can be
        // reloaded after the delete.
        getPermission();
        ToastUtils.showShort(deleted ? R.string.delete_success : R.string.delete_fail);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEdit) {
            // In edit mode a tap flips the video's check; unchecking always clears isAll, and
            // countSel may set it again.
            if (albumAdapter.getItem(position).isChecked()) {
                albumAdapter.getItem(position).setChecked(false);
                isAll = false;
                mDataBinding.tvVideoAllSel.setText(R.string.all_select);
            } else {
                albumAdapter.getItem(position).setChecked(true);
            }
            albumAdapter.notifyDataSetChanged();
            countSel();
        } else {
            // PlayActivity takes its input from static fields, so both are set before it starts.
            PlayActivity.isSave = true;
            PlayActivity.videoPath = albumAdapter.getItem(position).getPath();
            startActivity(PlayActivity.class);
        }
    }

    //计算选中的个数
    private void countSel() {
        // Recounts the checked videos; with allNum 2 and both checked, isAll turns true and the
        // labels read deselect-all and the delete string followed by (2).
        listSel.clear();
        for (SelectMediaEntity selectMediaEntity : albumAdapter.getValidData()) {
            if (selectMediaEntity.isChecked()) {
                listSel.add(selectMediaEntity);
            }
        }
        if (listSel.size() > 0) {
            mDataBinding.tvVideoDelete.setText(getString(R.string.delete) + "(" + listSel.size() + ")");
            if (listSel.size() == allNum) {
                isAll = true;
                mDataBinding.tvVideoAllSel.setText(R.string.all_deselect);
            }
        } else {
            mDataBinding.tvVideoDelete.setText(R.string.delete);
        }
    }

    //获取数据
    private void getData() {
        RxUtil.create(new LoadVideoCallback(this));
    }

    //获取权限
    private void getPermission() {
        // Asks for the library's image and video permission with the permission_text_file text as
        // the reason; the result goes to SeeVideoPermissionCallback.
        StkPermissionHelper
                .permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.permission_text_file))
                .callback(new SeeVideoPermissionCallback(this))
                .request();
    }

    /**
     * These static helpers give other classes the adapter, a way to set allNum and a way to run
     * getData.
     */
    public static SeeAlbumAdapter getAlbumAdapter(SeeVideoActivity activity) {
        return activity.albumAdapter;
    }

    public static void setAllNum(SeeVideoActivity activity, int allNum) {
        activity.allNum = allNum;
    }

    public static void loadData(SeeVideoActivity activity) {
        activity.getData();
    }
}
