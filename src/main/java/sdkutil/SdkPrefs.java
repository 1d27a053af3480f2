package sdkutil;

import android.content.Context;

import util.Prefs;

/** The pay SDK's key-value store (the pay pages' {@link Prefs}): the saved SDK version and the like. */
public final class SdkPrefs {
    private SdkPrefs() {}

    public static String getString(Context context, String key, String defaultValue) {
        return Prefs.getString(context, key, defaultValue);
    }

    /** Stores the value under the key (value first, as the callers pass it). */
    public static void putString(Context context, String value, String key) {
        Prefs.put(context, value, key);
    }
}
