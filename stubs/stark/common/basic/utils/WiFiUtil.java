package stark.common.basic.utils;

/**
 * Plain stand-in for the stark framework's Wi-Fi helper, written from this app's calls. The device
 * hotspot is not rebuilt: the app opens none, so there is nothing to close.
 */
public class WiFiUtil {
    public static void closeHotSpot() {
    }
}
