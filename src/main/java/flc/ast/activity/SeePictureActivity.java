/*
 * Shows pictures in a two-column grid; outside edit mode a tap opens the image in
 * LookPictureActivity, and in edit mode taps tick pictures for deletion through the content
 * resolver. initData and each delete call getPermission, which requests image and video access
 * with a SeePicturePermissionCallback, while getData hands loading to LoadPictureCallback through
 * RxUtil. isEdit, isAll, listSel and each entity's checked flag are kept in step by clickSel,
 * clickAllSel, countSel and cancelSel. The static helpers at the end give other classes the
 * adapter, the total count and getData.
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
import flc.ast.databinding.ActivitySeePictureBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SeePictureActivity extends BaseAc<ActivitySeePictureBinding> {

    /**
     * Pictures ticked for deletion; deletePic reads only this list, so countSel or clickAllSel
     * rebuild it after every change of the checks.
     */
    private List<SelectMediaEntity> listSel = new ArrayList<>();
    private SeeAlbumAdapter albumAdapter;
    private boolean isEdit = false, isAll = false;
    /**
     * Total picture count set through setAllNum; reaching it in countSel switches the label to
     * deselect-all.
     */
    private int allNum = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_see_picture;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 8));
        mDataBinding.ivPictureSel.setOnClickListener(this);
        mDataBinding.tvPictureAllSel.setOnClickListener(this);
        mDataBinding.tvPictureDelete.setOnClickListener(this);
        mDataBinding.rvPictureList.setLayoutManager(new GridLayoutManager(mContext, 2));
        albumAdapter = new SeeAlbumAdapter();
        mDataBinding.rvPictureList.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
        // selectMode stays false here; edit mode is shown through singleSelect, which clickSel
        // sets.
        albumAdapter.selectMode = false;
        albumAdapter.singleSelect = false;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void onClickCallback(View view) {
        // No empty-list check here; the delete path checks for an empty selection itself.
        switch (view.getId()) {
            case R.id.ivPictureSel:
                clickSel();
                break;
            case R.id.tvPictureAllSel:
                clickAllSel();
                break;
            case R.id.tvPictureDelete:
                deletePic();
                break;
        }
    }

    //取消事件
    private void cancelSel() {
        // Leaves edit mode and unchecks every picture; listSel and the adapter's singleSelect are
        // reset by the callers.
        isEdit = false;
        mDataBinding.ivPictureSel.setImageResource(R.drawable.qrxz);
        mDataBinding.llPictureBottom.setVisibility(View.GONE);
        isAll = false;
        for (SelectMediaEntity selectMediaEntity : albumAdapter.getValidData()) {
            selectMediaEntity.setChecked(false);
        }
        mDataBinding.tvPictureAllSel.setText(R.string.all_select);
        mDataBinding.tvPictureDelete.setText(R.string.delete);
    }

    //点击选择
    private void clickSel() {
        // The selection list is dropped both on entering and on leaving edit mode.
        listSel.clear();
        if (isEdit) {
            cancelSel();
        } else {
            isEdit = true;
            mDataBinding.ivPictureSel.setImageResource(R.drawable.qrxuanze);
            mDataBinding.llPictureBottom.setVisibility(View.VISIBLE);
        }
        albumAdapter.singleSelect = isEdit;
        albumAdapter.notifyDataSetChanged();
    }

    //点击全选
    private void clickAllSel() {
        listSel.clear();
        // Toggles on isAll: unchecks all when all are already selected, otherwise checks every
        // valid entity and lists it, so 4 pictures give the delete string followed by (4).
        if (isAll) {
            isAll = false;
            for (SelectMediaEntity selectMediaEntity : albumAdapter.getValidData()) {
                selectMediaEntity.setChecked(false);
            }
            mDataBinding.tvPictureAllSel.setText(R.string.all_select);
            mDataBinding.tvPictureDelete.setText(R.string.delete);
        } else {
            isAll = true;
            for (SelectMediaEntity selectMediaEntity : albumAdapter.getValidData()) {
                listSel.add(selectMediaEntity);
                selectMediaEntity.setChecked(true);
            }
            mDataBinding.tvPictureAllSel.setText(R.string.all_deselect);
            mDataBinding.tvPictureDelete.setText(getString(R.string.delete) + "(" + listSel.size() + ")");
        }
        albumAdapter.notifyDataSetChanged();
    }

    //点击删除
    private void deletePic() {
        // With nothing selected a hint toast is shown and nothing is deleted.
        if (listSel.size() == 0) {
            ToastUtils.showShort(R.string.select_delete_picture);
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
            // In edit mode a tap flips the picture's check; unchecking always clears isAll, and
            // countSel may set it again.
            if (albumAdapter.getItem(position).isChecked()) {
                albumAdapter.getItem(position).setChecked(false);
                isAll = false;
                mDataBinding.tvPictureAllSel.setText(R.string.all_select);
            } else {
                albumAdapter.getItem(position).setChecked(true);
            }
            albumAdapter.notifyDataSetChanged();
            countSel();
        } else {
            // The viewer takes its input from static fields, so both are set before startActivity.
            LookPictureActivity.isSave = true;
            LookPictureActivity.imgPath = albumAdapter.getItem(position).getPath();
            startActivity(LookPictureActivity.class);
        }
    }

    //计算选中的个数
    private void countSel() {
        // Recounts the checked pictures; with allNum 4 and all 4 checked, isAll turns true and the
        // labels read deselect-all and the delete string followed by (4).
        listSel.clear();
        for (SelectMediaEntity selectMediaEntity : albumAdapter.getValidData()) {
            if (selectMediaEntity.isChecked()) {
                listSel.add(selectMediaEntity);
            }
        }
        if (listSel.size() > 0) {
            mDataBinding.tvPictureDelete.setText(getString(R.string.delete) + "(" + listSel.size() + ")");
            if (listSel.size() == allNum) {
                isAll = true;
                mDataBinding.tvPictureAllSel.setText(R.string.all_deselect);
            }
        } else {
            mDataBinding.tvPictureDelete.setText(R.string.delete);
        }
    }

    //获取数据
    private void getData() {
        RxUtil.create(new LoadPictureCallback(this));
    }

    //获取权限
    private void getPermission() {
        // Asks for the library's image and video permission with the permission_text_file text as
        // the reason; the result goes to SeePicturePermissionCallback.
        StkPermissionHelper
                .permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.permission_text_file))
                .callback(new SeePicturePermissionCallback(this))
                .request();
    }

    /**
     * These static helpers give other classes the adapter, a way to set allNum and a way to run
     * getData.
     */
    public static SeeAlbumAdapter getAlbumAdapter(SeePictureActivity activity) {
        return activity.albumAdapter;
    }

    public static void setAllNum(SeePictureActivity activity, int allNum) {
        activity.allNum = allNum;
    }

    public static void loadData(SeePictureActivity activity) {
        activity.getData();
    }
}
