// Stand-in for the cloud OCR library's result callback (com.stark.imgocr), written from this app's calls.
package com.stark.imgocr.api;

import com.stark.imgocr.api.bean.OcrRetBean;

import java.util.List;

/**
 * Gets the result of an OcrTask on the main thread: the recognized lines, or null words and a message
 * when recognition failed.
 */
public interface e {
    void a(String msg, List<OcrRetBean.Word> words);
}
