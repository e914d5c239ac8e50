/*
 * Cuts the user's chosen region out of the source picture and saves it as a PNG in the device's
 * DCIM folder, then reports the result. doBackground maps the crop view's rectangle through the
 * inverse of the image view's matrix to get bitmap pixel coordinates and copies that region into a
 * new bitmap. It writes the image as a plain file before Android 10, or through a pending
 * MediaStore entry from Android 10 on. It then emits one Boolean, which accept uses to close the
 * dialog, re-enable the save button and show a success or failure toast.
 */
package flc.ast.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.R;

import helper.MatrixValues;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import stark.common.basic.utils.RxUtil;

import util.PathUtil;

public final class CropSaveCallback implements RxUtil.Callback {
    public final PictureCutActivity activity;

    public CropSaveCallback(PictureCutActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs after the save attempt and re-enables the save button, so the user can try again; s
     * tells whether the picture was saved.
     */
    @Override
    public final void accept(Object s) {
        activity.dismissDialog();
        activity.mDataBinding.saveButton.setEnabled(true);
        ToastUtils.showShort((Boolean) s ? R.string.save_success : R.string.cutter_save_picture_fail_tip);
    }

    /**
     * Reads both the crop rectangle and the image matrix from the views before doing any work, so
     * the crop follows whatever zoom or pan the image view shows at that moment.
     */
    @Override
    public final void doBackground(ObservableEmitter e) {
        RectF cropRect = activity.mDataBinding.cropView.getCropRect();
        Matrix matrix = activity.mDataBinding.imageView.getImageViewMatrix();
        float[] matrixArray = new float[9];
        matrix.getValues(matrixArray);
        // map the crop rect from view coordinates onto the source bitmap
        MatrixValues matrixValues = new MatrixValues(matrixArray).invert();
        // Worked example: if the image matrix scales by 2 and shifts by (10, 20), its inverse
        // turns the crop rectangle (30, 40, 130, 240) into (10, 10, 60, 110), which is a 50 by 100
        // pixel region of the bitmap.
        matrix = new Matrix();
        matrix.setValues(matrixValues.getValues());
        matrix.mapRect(cropRect);

        // The casts drop fractions, so a left edge of 10.7 becomes pixel 10. Bitmap.createBitmap
        // throws if the region goes past the bitmap's edges or has zero width or height.
        Bitmap cropBitmap = Bitmap.createBitmap(PictureCutActivity.getImgBitmap(activity),
                (int) cropRect.left, (int) cropRect.top,
                (int) cropRect.width(), (int) cropRect.height());
        // The format is fixed to PNG, so the extension is always "PNG" and a name looks like
        // "<millis>_100.PNG". The JPEG to "JPG" mapping only takes effect if the format is
        // changed.
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        String subDir = Utils.getApp().getPackageName();
        String extension = Bitmap.CompressFormat.JPEG.equals(format) ? "JPG" : format.name();
        String fileName = System.currentTimeMillis() + "_" + 100 + "." + extension;

        // The result stays false unless a compress call returns true, so every early exit below
        // reports failure.
        boolean isSuc = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // before Android 10 the file is written straight into the public DCIM folder
            if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                Log.e("ImageUtils", "save to album need storage permission");
            } else {
                File storagePublicDir = Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                File file = new File(storagePublicDir, PathUtil.concat(subDir, "/", fileName));
                if (cropBitmap == null || cropBitmap.getWidth() == 0 || cropBitmap.getHeight() == 0) {
                    Log.e("ImageUtils", "bitmap is empty.");
                } else if (cropBitmap.isRecycled()) {
                    Log.e("ImageUtils", "bitmap is recycled.");
                } else {
                    boolean createNewFile;
                    // An existing file with the same name is deleted first, and the parent folder
                    // is created if needed. If either step fails, nothing is written.
                    if ((!file.exists() || file.delete()) && FileUtils.createOrExistsDir(file.getParentFile())) {
                        try {
                            createNewFile = file.createNewFile();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                            createNewFile = false;
                        }
                    } else {
                        createNewFile = false;
                    }
                    if (!createNewFile) {
                        Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
                    } else {
                        OutputStream os = null;
                        try {
                            os = new BufferedOutputStream(new FileOutputStream(file));
                            // The quality value 100 is passed, but PNG is lossless and Android
                            // ignores quality for it.
                            isSuc = cropBitmap.compress(format, 100, os);
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        } finally {
                            if (os != null) {
                                try {
                                    os.close();
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }
                    }
                }
                // Asks the media scanner to index the new file so it shows up in the gallery. This
                // only happens when the write succeeded and the file is present.
                if (isSuc && file.exists()) {
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(Uri.parse("file://" + file.getAbsolutePath()));
                    Utils.getApp().sendBroadcast(intent);
                }
            }
        } else {
            // from Android 10 on the image is inserted as pending through MediaStore, then published
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*");
            Uri contentUri;
            // The image goes to external media storage when it is mounted, and to internal media
            // storage otherwise.
            String state = Environment.getExternalStorageState();
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else {
                contentUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            }
            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM + "/" + subDir);
            // IS_PENDING 1 keeps the new entry hidden from other apps while its bytes are written.
            // It is set back to 0 after compress, so the image appears.
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1);
            Uri uri = Utils.getApp()
                    .getContentResolver().insert(contentUri, values);
            // If the insert returns null, no stream is opened and the result stays false.
            if (uri != null) {
                OutputStream os = null;
                try {
                    os = Utils.getApp().getContentResolver().openOutputStream(uri);
                    isSuc = cropBitmap.compress(format, 100, os);
                    values.clear();
                    values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
                    Utils.getApp().getContentResolver().update(uri, values, null, null);
                    FileUtils.notifySystemToScan(UriUtils.uri2File(uri));
                } catch (Exception e1) {
                    // Any failure removes the half-created MediaStore entry, so no broken image is
                    // left in the gallery.
                    Utils.getApp().getContentResolver().delete(uri, null, null);
                    isSuc = false;
                    e1.printStackTrace();
                } finally {
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            }
        }

        // Emitted on every path: whether the image was saved.
        e.onNext(isSuc);
    }
}
