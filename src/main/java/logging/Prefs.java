package logging;

import android.content.Context;

import support.StorageManager;

/** The pay SDK's text store (KYC name and email by order key), over support.StorageManager. */
public final class Prefs {
    private final StorageManager store;

    private Prefs(StorageManager store) {
        this.store = store;
    }

    public static Prefs get(Context context) {
        return new Prefs(StorageManager.getInstance(context));
    }

    public void putString(String key, String value) {
        store.putString(key, value);
    }
}
