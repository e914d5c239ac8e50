package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the stark framework's ad and event service, written from this app's calls. Ads are
 * not rebuilt: the containers stay empty.
 */
public class EventStatProxy {
    private static final EventStatProxy sInstance = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return sInstance;
    }

    /**
     * Would show a banner ad in container; shows nothing.
     */
    public void statEvent1(Activity activity, ViewGroup container) {
    }

    /**
     * Would show a native ad in container; shows nothing.
     */
    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
