package stark.common.basic.device;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Stand-in for the stark framework's device info helper, written from this app's calls.
 */
public class DeviceInfoUtil {
    /**
     * The device's maker and model, e.g. "Google Pixel 6".
     */
    public static String getDeviceDisplay() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * The screen's full width in pixels, system bars included.
     */
    public static int getDeviceWidth(Context context) {
        return realMetrics(context).widthPixels;
    }

    public static int getDeviceHeight(Context context) {
        return realMetrics(context).heightPixels;
    }

    private static DisplayMetrics realMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
