package stark.common.basic.utils;

import android.os.SystemClock;

/**
 * Stand-in for the stark framework's repeated-tap guard, written from this app's calls.
 */
public class FastClickUtil {
    private static final long INTERVAL = 500;
    private static long lastClick = -INTERVAL;

    /**
     * True when called within half a second of the last call that returned false.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < INTERVAL) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
