/*
 * Asks for media permission, then loads the device's pictures through RxUtil into a three-column
 * grid. The permission and load callbacks reach this screen's private state through the static
 * bridge methods: the list, the adapter and allNum. Depending on type, taps either tick pictures
 * or act at once on a single picture. countSel and clickAllSel keep listSel, isAll and both labels
 * in step.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TransferableSendManager;
import com.stark.picselect.entity.SelectMediaEntity;

import constant.DateFormats;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SeeAlbumAdapter;
import flc.ast.databinding.ActivitySelPictureBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Picture picker. The static type, set before the start, picks the job: 1 ticks several pictures
 * over 1 MB and sends them, 2 crops the tapped picture in PictureCutActivity, 3 returns the tapped
 * picture's path as the PICTURE_PATH extra.
 */
public class SelPictureActivity extends BaseAc<ActivitySelPictureBinding> {
    /**
     * Read in initView and again on every tap. A change while the screen is open therefore alters
     * how taps behave, but not the adapter setup.
     */
    public static int type;
    private List<SelectMediaEntity> listPicture = new ArrayList<>();
    /**
     * The ticked pictures as of the last countSel or clickAllSel; sendPicture sends exactly this
     * list.
     */
    private List<SelectMediaEntity> listSel = new ArrayList<>();
    private SeeAlbumAdapter pictureAdapter;
    /**
     * True while every listed picture is ticked; it decides whether the all button ticks or
     * unticks on its next press.
     */
    private boolean isAll = false;
    /**
     * Number of listed pictures, set through setAllNum; countSel compares the selection with it.
     */
    private int allNum = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 11));
        mDataBinding.txtAll.setOnClickListener(this);
        mDataBinding.txtSure.setOnClickListener(this);
        mDataBinding.pictureRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new SeeAlbumAdapter();
        // Only the sending job ticks pictures.
        pictureAdapter.singleSelect = type == 1;
        mDataBinding.pictureRecyclerView.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getPermission();
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.permission_text_file))
                .callback(new PicturePermissionCallback(this))
                .request();
    }

    private void getData() {
        RxUtil.create(new PictureLoadCallback(this));
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.txtSure) {
            sendPicture();
        } else if (id == R.id.txtAll) {
            clickAllSel();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectMediaEntity picture = pictureAdapter.getItem(position);
        // Types 2 and 3 act on the tapped picture at once and never tick it. Any other type, 1
        // included, toggles the picture's tick.
        if (type == 2) {
            PictureCutActivity.imgPath = picture.getPath();
            startActivity(PictureCutActivity.class);
        } else if (type == 3) {
            Intent intent = new Intent();
            intent.putExtra(DateFormats.PICTURE_PATH, picture.getPath());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Unticking any picture means not all are ticked, so isAll and the all label are reset
            // here. Ticking leaves them for countSel to decide.
            if (picture.isChecked()) {
                picture.setChecked(false);
                isAll = false;
                mDataBinding.txtAll.setText(R.string.all_select);
            } else {
                picture.setChecked(true);
            }
            pictureAdapter.notifyDataSetChanged();
            countSel();
        }
    }

    /**
     * Flips isAll and applies it to every valid item. When it becomes true, all items are ticked
     * and listSel holds all of them; when false, all are unticked and listSel stays empty after
     * the clear. For example, with 8 pictures the first press labels the confirm button sure(8).
     */
    private void clickAllSel() {
        listSel.clear();
        isAll = !isAll;
        for (SelectMediaEntity picture : pictureAdapter.getValidData()) {
            picture.setChecked(isAll);
            if (isAll) {
                listSel.add(picture);
            }
        }
        mDataBinding.txtAll.setText(isAll ? R.string.all_deselect : R.string.all_select);
        mDataBinding.txtSure.setText(isAll ? getString(R.string.sure) + "(" + listSel.size() + ")" : getString(R.string.sure));
        pictureAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds listSel from the ticks on the adapter's valid data. With allNum 10, ticking the
     * tenth picture gives a count of 10, so isAll turns true and the all label switches to
     * deselect. With 9 ticked the confirm label reads sure(9), and with none it shows no count.
     */
    private void countSel() {
        listSel.clear();
        for (SelectMediaEntity picture : pictureAdapter.getValidData()) {
            if (picture.isChecked()) {
                listSel.add(picture);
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
     * Hands the ticked pictures to the send manager and shows the QR code a receiver scans.
     */
    private void sendPicture() {
        // With an empty selection only a toast is shown; no transfer list is set and the QR screen
        // does not open.
        if (listSel.size() == 0) {
            ToastUtils.showShort(R.string.please_select_the_file);
            return;
        }
        List<FileInfo> files = new ArrayList<>();
        for (SelectMediaEntity picture : listSel) {
            // Only each picture's path is passed on, wrapped in a FileInfo.
            files.add(new FileInfo(picture.getPath()));
        }
        TransferableSendManager.getInstance().setTransferables(files);
        startActivity(GetQrActivity.class);
    }

    /**
     * Static bridges for the permission and load callbacks.
     */
    public static void loadData(SelPictureActivity activity) {
        activity.getData();
    }

    public static List<SelectMediaEntity> getPictureList(SelPictureActivity activity) {
        return activity.listPicture;
    }

    public static SeeAlbumAdapter getPictureAdapter(SelPictureActivity activity) {
        return activity.pictureAdapter;
    }

    /**
     * Until this is called, allNum is 0 and countSel's all check cannot match any non-empty
     * selection.
     */
    public static void setAllNum(SelPictureActivity activity, int num) {
        activity.allNum = num;
    }

    /**
     * Shows the ticks the listed pictures already carry in the count labels.
     */
    public static void refreshSelData(SelPictureActivity activity) {
        activity.countSel();
    }
}
