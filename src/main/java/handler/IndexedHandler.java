package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * A main thread handler tagged with the index its creator gives it; OcrApi is built with it.
 */
public class IndexedHandler extends Handler {
    public final int index;

    public IndexedHandler(int index) {
        super(Looper.getMainLooper());
        this.index = index;
    }
}
