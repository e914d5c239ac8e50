// Stand-in for the transfer library's send screen (com.stark.file.transfer), written from this app's calls.
package com.stark.file.transfer.base;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.stark.file.transfer.core.TransferableSendManager;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Shows the sender's address as a QR code and waits for a receiver. When one connects, the subclass moves
 * on to sending (goFileSendActivity, then onAfterGoFileSendActivity, on the main thread) while the send
 * manager sends the queued items.
 */
public abstract class BaseSendShowQrFragment1<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    public abstract ImageView getShowQrCodeView();

    public abstract void goFileSendActivity();

    public abstract void onAfterGoFileSendActivity();

    @Override
    public void initView() {
        String addr = TransferableSendManager.getInstance().listen(() -> {
            goFileSendActivity();
            onAfterGoFileSendActivity();
        });
        getShowQrCodeView().setImageBitmap(qrCode(addr));
    }

    private static Bitmap qrCode(String text) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
