package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Stand-in for the stark framework's preference helper, written from this app's calls. Values live
 * in the app's shared preferences file named after its package; objects are stored as Gson JSON
 * under the name of their type (e.g. "java.util.List<bean.ImageRecord>").
 */
public class SPUtil {
    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * The object stored for type, or null when none is.
     */
    public static Object getObject(Context context, Type type) {
        String json = prefs(context).getString(type.getTypeName(), null);
        return json == null ? null : GSON.fromJson(json, type);
    }

    public static void putObject(Context context, Object value, Type type) {
        prefs(context).edit().putString(type.getTypeName(), GSON.toJson(value, type)).apply();
    }
}
