package app.storage;

import android.content.Context;

import app.storage2.PrefsStore;

/** A small key-value store; PrefsStore keeps it in SharedPreferences. */
public interface KeyValueStore {
    boolean getBoolean(String key, boolean defaultValue);

    boolean setBoolean(String key, boolean value);

    int getInt(String key, int defaultValue);

    boolean setInt(int value, String key);

    long getLong(String key, long defaultValue);

    boolean setLong(long value, String key);

    boolean setFloat(String key, float value);

    boolean setDouble(double value, String key);

    String getString(String key, String defaultValue);

    boolean setString(String key, String value);

    boolean contains(String key);

    boolean remove(String key);

    boolean clear();

    default boolean put(String key, String value) {
        return setString(key, value);
    }

    default boolean putString(String key, String value) {
        return setString(key, value);
    }

    /** The stored text, null when the key is not set. */
    default String getString(String key) {
        return getString(key, null);
    }

    /** The app's default preferences file (the one PreferenceManager uses) as a store. */
    static KeyValueStore getInstance(Context context) {
        return new PrefsStore(context, context.getPackageName() + "_preferences");
    }
}
