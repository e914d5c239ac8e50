package ocr;

import com.stark.imgocr.api.OcrApi;

/**
 * Holds the text recognition api that TextDistActivity builds.
 */
public class OcrApiHolder {
    public static OcrApi api;
}
