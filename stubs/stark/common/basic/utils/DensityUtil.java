package stark.common.basic.utils;

import android.content.Context;

/**
 * Stand-in for the stark framework's screen size helper, written from this app's calls: the
 * width and height, in pixels, that the app's windows get.
 */
public class DensityUtil {
    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
