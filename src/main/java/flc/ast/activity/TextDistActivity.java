/*
 * Reads text from camera pictures. initView stores a new OcrApi in OcrApiHolder, sets up the
 * camera preview, size rules and listener, and builds a waiting dialog, and initData asks for
 * CAMERA permission. A tap on secondImage disables it and requests a snapshot.
 * ResultCallback.onBitmapReady, given a CameraEventListener owned by this activity, re-enables the
 * button and calls startDistText. distText then shows the waiting dialog and runs an OcrTask
 * through RxUtil, which reports to TextDistOcrCallback; that callback can reach the dialog through
 * getMyTipDialog.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.stark.imgocr.api.OcrApi;
import com.stark.imgocr.api.OcrTask;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityTextDistBinding;

import handler.IndexedHandler;
import listener.CameraEventListener;
import ocr.OcrApiHolder;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class TextDistActivity extends BaseAc<ActivityTextDistBinding> {

    private Dialog myTipDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_text_dist;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        // Index 16 falls to the default case of FinishClickListener, which casts to this class.
        mDataBinding.ivTextBack.setOnClickListener(new FinishClickListener(this, 16));
        mDataBinding.secondImage.setOnClickListener(this);
        AssertUtil.assertForEmpty("YOUR_APP_KEY", "The param appKey can not be empty.");
        AssertUtil.assertForEmpty("YOUR_APP_SECRET", "The param appSecret can not be empty.");
        IndexedHandler apiCfg = new IndexedHandler(18);
        // distText checks this shared holder for null, so the OcrApi must be stored here before
        // any picture is read.
        OcrApiHolder.api = new OcrApi(apiCfg);
        initCameraView();
        tipDialog();
    }

    private void initCameraView() {
        mDataBinding.cameraView.setLifecycleOwner(this);
        //getting size of picture
        int width = DensityUtil.getWith(this);
        int height = DensityUtil.getHeight(this);
        // Keeps sizes no larger in area than the screen and exactly as wide as it. On a 1080 by
        // 2340 screen the cap is 2,527,200 pixels, so 1080 by 1920 qualifies while 1440 by 1080
        // fails the width test.
        SizeSelector maxArea = SizeSelectors.maxArea(height * width);
        SizeSelector sameWidth = SizeSelectors.withFilter(size -> isWidthMatch(width, size));
        SizeSelector pictureSize = SizeSelectors.and(maxArea, sameWidth);
        mDataBinding.cameraView.setPictureSize(pictureSize);
        // Runs from initView and again on the grant: one listener, so each snapshot is read once.
        mDataBinding.cameraView.clearCameraListeners();
        mDataBinding.cameraView.addCameraListener(new CameraEventListener(this, 2));
    }

    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.MyDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip_wait, null);
        myTipDialog.setContentView(inflate);
        myTipDialog.setCancelable(false);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        getResources().getDisplayMetrics();//获取屏幕尺寸
        window.setAttributes(lp);

        ImageView gifImageView = inflate.findViewById(R.id.iv_gif);
        gifImageView.setImageResource(R.drawable.bg_tip_wait);

    }

    @Override
    public void initData() {
        getPermission();
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.camera_permission_desc))
                .callback(new TextDistPermissionCallback(this))
                .request();
    }

    public static void startCameraView(TextDistActivity textDistActivity) {
        textDistActivity.initCameraView();
    }

    public static void startDistText(TextDistActivity textDistActivity, Bitmap resultBitmap) {
        textDistActivity.distText(resultBitmap);
    }

    private void distText(Bitmap bm) {
        // Both early returns skip the dialog, so the dialog appears only when a task is actually
        // started.
        if (bm == null)
            return;
        if (FastClickUtil.isFastClick())
            return;
        myTipDialog.show();
        AssertUtil.assertForNull(OcrApiHolder.api, "You have to call ImgOcrEntry.init method first.");
        RxUtil.create(this, new OcrTask(OcrApiHolder.api, bm, this, new TextDistOcrCallback(this)));
    }

    public static boolean isWidthMatch(int width, Size size) {
        // Compares only the width field, so for a 1080-wide screen a size of 2340 by 1080 is
        // rejected.
        return size.getWidth() == width;
    }

    public static Dialog getMyTipDialog(TextDistActivity textDistActivity) {
        return textDistActivity.myTipDialog;
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if(id == R.id.secondImage){
            // Disabling the button before the snapshot blocks repeat taps until onBitmapReady
            // re-enables it; isTakingPicture keeps a second capture from starting.
            mDataBinding.secondImage.setEnabled(false);
            if (!mDataBinding.cameraView.isTakingPicture())
                mDataBinding.cameraView.takePictureSnapshot();
        }
    }

}
