package app.prefs;

import com.tencent.mmkv.MMKV;

/**
 * A named MMKV file: getName() is its id, opened on first use. isEnabled() is each store's own
 * switch; nothing in the tree reads it, so reads and writes do not depend on it.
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
        mmkv().encode(key, value);
    }

    public void setValue(int value, String key) {
        mmkv().encode(key, value);
    }

    public void put(boolean value, String key) {
        mmkv().encode(key, value);
    }
}
