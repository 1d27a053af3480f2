package support;

import android.content.Context;

import util.Prefs;

/**
 * The pay SDK's text store (cached pay config, KYC name and email by order key), kept with the pay
 * pages' other values (util.Prefs).
 */
public final class StorageManager {
    private static volatile StorageManager instance;

    private final Context context;

    private StorageManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static StorageManager getInstance(Context context) {
        if (instance == null) {
            synchronized (StorageManager.class) {
                if (instance == null) {
                    instance = new StorageManager(context);
                }
            }
        }
        return instance;
    }

    /** Null when nothing is stored under the key. */
    public String getString(String key) {
        return Prefs.getString(context, key, null);
    }

    public void putString(String key, String value) {
        Prefs.put(context, value, key);
    }
}
