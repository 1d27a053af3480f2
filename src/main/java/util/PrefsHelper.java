package util;

import android.content.Context;

/** The pay pages' key-value store ({@link Prefs}) under the get/put names the payment history uses. */
public final class PrefsHelper {
    private PrefsHelper() {}

    public static String get(Context context, String key, String defaultValue) {
        return Prefs.getString(context, key, defaultValue);
    }

    /** Stores the value under the key (value first, as {@link Prefs#put}); null removes the key. */
    public static void put(Context context, Object value, String key) {
        Prefs.put(context, value, key);
    }
}
