package prefsutil;

import app.storage.KeyValueStore;

/** Reads ints from a store under keys held as chars. */
public final class PrefsIntReader {
    private PrefsIntReader() {
    }

    /** The int stored under key, or defaultValue when none is stored. */
    public static int findIntOrZero(char[] key, KeyValueStore store, int defaultValue) {
        return store.getInt(new String(key), defaultValue);
    }
}
