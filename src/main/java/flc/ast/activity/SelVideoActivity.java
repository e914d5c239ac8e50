/*
 * Asks for media permission, then loads videos through RxUtil into a three-column grid where every
 * tap toggles a tick. The permission and load callbacks reach the private list, the adapter and
 * allNum through the static bridge methods. countSel and clickAllSel keep listSel, isAll and both
 * labels in step. sendVideo passes the ticked paths to the send manager and then opens the QR
 * screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TransferableSendManager;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SeeAlbumAdapter;
import flc.ast.databinding.ActivitySelVideoBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Video picker: ticks several videos and sends them. The static type is set before the start; with
 * 1 only videos over 1 MB are listed.
 */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {
    public static int type;
    private List<SelectMediaEntity> listVideo = new ArrayList<>();
    /**
     * The ticked videos as of the last countSel or clickAllSel; sendVideo sends this list as it
     * stands.
     */
    private List<SelectMediaEntity> listSel = new ArrayList<>();
    private SeeAlbumAdapter videoAdapter;
    /**
     * True while every listed video is ticked; it decides whether the all button ticks or unticks
     * on its next press.
     */
    private boolean isAll = false;
    /**
     * Number of listed videos, set through setAllNum; countSel compares the selection with it.
     */
    private int allNum = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 12));
        mDataBinding.txtAll.setOnClickListener(this);
        mDataBinding.txtSure.setOnClickListener(this);
        mDataBinding.videoRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new SeeAlbumAdapter();
        videoAdapter.selectMode = true;
        videoAdapter.singleSelect = true;
        mDataBinding.videoRecyclerView.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getPermission();
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.permission_text_file))
                .callback(new VideoPermissionCallback(this))
                .request();
    }

    private void getData() {
        RxUtil.create(new VideoLoadCallback(this));
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.txtSure) {
            sendVideo();
        } else if (id == R.id.txtAll) {
            clickAllSel();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // There is no type branch here, so every tap toggles the tick. Unticking also clears isAll
        // and resets the all label, since at least one video is now unticked.
        SelectMediaEntity video = videoAdapter.getItem(position);
        if (video.isChecked()) {
            video.setChecked(false);
            isAll = false;
            mDataBinding.txtAll.setText(R.string.all_select);
        } else {
            video.setChecked(true);
        }
        videoAdapter.notifyDataSetChanged();
        countSel();
    }

    /**
     * Flips isAll and applies it to every valid item. When it is true, listSel ends up holding
     * every item; when false, listSel stays empty after the clear. For example, with 5 videos the
     * first press ticks all of them and labels the confirm button sure(5), and the second unticks
     * all and drops the count.
     */
    private void clickAllSel() {
        listSel.clear();
        isAll = !isAll;
        for (SelectMediaEntity video : videoAdapter.getValidData()) {
            video.setChecked(isAll);
            if (isAll) {
                listSel.add(video);
            }
        }
        mDataBinding.txtAll.setText(isAll ? R.string.all_deselect : R.string.all_select);
        mDataBinding.txtSure.setText(isAll ? getString(R.string.sure) + "(" + listSel.size() + ")" : getString(R.string.sure));
        videoAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds listSel from the adapter's ticks. isAll turns true only when the count equals
     * allNum, for example 4 of 4. It is never set false here; that happens on an untick or in
     * clickAllSel. With no ticks, the confirm label shows no count.
     */
    private void countSel() {
        listSel.clear();
        for (SelectMediaEntity video : videoAdapter.getValidData()) {
            if (video.isChecked()) {
                listSel.add(video);
            }
        }
        if (listSel.size() > 0) {
            mDataBinding.txtSure.setText(getString(R.string.sure) + "(" + listSel.size() + ")");
            if (listSel.size() == allNum) {
                isAll = true;
                mDataBinding.txtAll.setText(R.string.all_deselect);
            }
        } else {
            mDataBinding.txtSure.setText(R.string.sure);
        }
    }

    /**
     * Hands the ticked videos to the send manager and shows the QR code a receiver scans.
     */
    private void sendVideo() {
        // With nothing ticked only a toast is shown, and the send manager keeps its previous
        // items.
        if (listSel.size() == 0) {
            ToastUtils.showShort(R.string.please_select_the_file);
            return;
        }
        List<FileInfo> files = new ArrayList<>();
        for (SelectMediaEntity video : listSel) {
            files.add(new FileInfo(video.getPath()));
        }
        // The send manager's list is replaced before the QR screen opens.
        TransferableSendManager.getInstance().setTransferables(files);
        startActivity(GetQrActivity.class);
    }

    /**
     * Static bridges for the permission and load callbacks.
     */
    public static void loadData(SelVideoActivity activity) {
        activity.getData();
    }

    public static List<SelectMediaEntity> getVideoList(SelVideoActivity activity) {
        return activity.listVideo;
    }

    public static SeeAlbumAdapter getVideoAdapter(SelVideoActivity activity) {
        return activity.videoAdapter;
    }

    /**
     * Until this is called, allNum is 0 and countSel's all check cannot match any non-empty
     * selection.
     */
    public static void setAllNum(SelVideoActivity activity, int num) {
        activity.allNum = num;
    }

    /**
     * Shows the ticks the listed videos already carry in the count labels.
     */
    public static void refreshSelData(SelVideoActivity activity) {
        activity.countSel();
    }
}
