/*
 * Sets the crop view's frame to the image view's current bitmap rectangle when run, so the crop
 * area matches the picture as it is displayed.
 */
package flc.ast.activity;

import android.graphics.RectF;

public final class CropRectSyncRunnable implements Runnable {
    public final PictureCutActivity activity;

    public CropRectSyncRunnable(PictureCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RectF bitmapRect = activity.mDataBinding.imageView.getBitmapRect();
        activity.mDataBinding.cropView.setCropRect(bitmapRect);
    }
}
