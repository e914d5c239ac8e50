// Stand-in for the cloud OCR library's task (com.stark.imgocr), written from this app's calls.
package com.stark.imgocr.api;

import android.content.Context;
import android.graphics.Bitmap;

import com.stark.imgocr.api.bean.OcrRetBean;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

/**
 * Reads the text of a bitmap in the background and hands the lines, or the failure message, to the
 * callback on the main thread.
 */
public class OcrTask implements RxUtil.Callback<OcrRetBean> {
    private final OcrApi api;
    private final Bitmap bitmap;
    private final Context context;
    private final e callback;

    public OcrTask(OcrApi api, Bitmap bitmap, Context context, e callback) {
        this.api = api;
        this.bitmap = bitmap;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void doBackground(ObservableEmitter<OcrRetBean> emitter) {
        emitter.onNext(api.recognize(bitmap, context));
    }

    @Override
    public void accept(OcrRetBean ret) {
        callback.a(ret.msg, ret.words);
    }
}
