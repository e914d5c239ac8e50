// Stand-in for the transfer library's scan screen (com.stark.file.transfer), written from this app's calls.
// The camera is a device: in place of its preview, scanPicture takes the picture that it would have taken.
package com.stark.file.transfer.base;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * Scans the sender's QR code and hands its address to the subclass (goFileReceiveActivity, then
 * onAfterGoFileReceiveActivity).
 */
public abstract class BaseReceiveScanQrActivity1 extends AppCompatActivity {

    public abstract int getLayoutId();

    public abstract void goFileReceiveActivity(String addr);

    public abstract void onAfterGoFileReceiveActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initUI();
    }

    /**
     * Asks for the right to add the contacts that may arrive.
     */
    public void initUI() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_CONTACTS}, 0);
    }

    /**
     * Decodes a picture from the camera. One without a QR code is passed over, as the camera would keep
     * scanning.
     */
    public void scanPicture(Bitmap picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        String addr;
        try {
            addr = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (ReaderException e) {
            return;
        }
        goFileReceiveActivity(addr);
        onAfterGoFileReceiveActivity();
    }
}
