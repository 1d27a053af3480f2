package app.prefs;

import com.tencent.mmkv.MMKV;

/**
 * A named MMKV file: getName() is its id. Reads always go to the file; writes are skipped while
 * isEnabled() is false.
 */
public abstract class KeyValueStore {
    private MMKV mmkv;

    public abstract boolean isEnabled();

    public abstract String getName();

    private synchronized MMKV mmkv() {
        if (mmkv == null) {
            mmkv = MMKV.mmkvWithID(getName());
        }
        return mmkv;
    }

    /** The store itself, for the (default, key) readers. */
    public KeyValueStore getStore() {
        return this;
    }

    public String getString(String key, String defaultValue) {
        return mmkv().decodeString(key, defaultValue);
    }

    public int getInt(int defaultValue, String key) {
        return mmkv().decodeInt(key, defaultValue);
    }

    public void putString(String value, String key) {
        if (isEnabled()) {
            mmkv().encode(key, value);
        }
    }

    public void setValue(int value, String key) {
        if (isEnabled()) {
            mmkv().encode(key, value);
        }
    }

    public void put(boolean value, String key) {
        if (isEnabled()) {
            mmkv().encode(key, value);
        }
    }
}
