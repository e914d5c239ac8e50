/*
 * Shows the image at the static imgPath fitted to the screen with zoom disabled, then posts
 * CropRectSyncRunnable to run after the view is set up. Tapping save disables the save button,
 * shows a loading dialog and runs CropSaveCallback through RxUtil. getImgBitmap exposes the
 * decoded bitmap to code outside the class.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPictureCutBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class PictureCutActivity extends BaseAc<ActivityPictureCutBinding> {
  
    public static String imgPath = "";
    private Bitmap mImgBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_picture_cut;
    }
    
    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_save) {
            // Disabled before the work starts so repeated taps cannot launch a second save.
            mDataBinding.saveButton.setEnabled(false);
            savePicture();
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivCutBack.setOnClickListener(new FinishClickListener(this, 5));
        mDataBinding.saveButton.setOnClickListener(this);
        setImg();
    }

    @Override
    public void initData() {
    }

    private void savePicture(){
        showDialog(getString(R.string.loading));
        RxUtil.create(new CropSaveCallback(this));
    }

    public static Bitmap getImgBitmap(PictureCutActivity activity){
        return activity.mImgBitmap;
    }

    private void setImg(){
        Bitmap bitmap = null;
        if(!StringUtils.isEmpty(imgPath)){
            bitmap = BitmapFactory.decodeFile(imgPath);
        }
        // Stays null when imgPath is empty or the file cannot be decoded, since decodeFile returns
        // null on failure.
        mImgBitmap = bitmap;
        mDataBinding.imageView.setImageBitmap(mImgBitmap);
        mDataBinding.imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // 不能缩放
        mDataBinding.imageView.setScaleEnabled(false);
        // Queued with post so it runs after this setup returns, once the view has been laid out.
        mDataBinding.imageView.post(new CropRectSyncRunnable(this));
    }
}
