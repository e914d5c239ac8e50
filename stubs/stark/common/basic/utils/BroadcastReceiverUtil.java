package stark.common.basic.utils;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import com.blankj.utilcode.util.Utils;

/**
 * Stand-in for the stark framework's receiver helper, written from this app's calls: registers and
 * unregisters on the application context.
 */
public class BroadcastReceiverUtil {
    public static void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        Utils.getApp().registerReceiver(receiver, filter);
    }

    public static void unregisterReceiver(BroadcastReceiver receiver) {
        Utils.getApp().unregisterReceiver(receiver);
    }
}
