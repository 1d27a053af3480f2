/*
 * Maps integer keys to ErrorEntry pairs and offers messageFor as a lookup that returns the message
 * or null. Keys 0 to 6 and 8 carry codes 1001 to 1008, while keys 1009 and 1010 are keyed by their
 * own codes.
 */
package app.reflect;

import android.util.ArrayMap;

import java.lang.reflect.Method;

import app.crypto.StringTable;

public final class ErrorCodeTable {

    /**
     * These equal the keys of the last two entries below, so messageFor(fallbackCode) and
     * messageFor(secondaryFallbackCode) each find an entry.
     */
    public final int fallbackCode = 1009;
    public final int secondaryFallbackCode = 1010;
    public final Integer[] codes = new Integer[]{5, 6};
    public final ArrayMap<Integer, ErrorEntry> entries = new ArrayMap<>();
    public final ArrayMap<String, Method> methods = new ArrayMap<>();

    {
        entries.put(0, new ErrorEntry(1001, StringTable.decode("swcnkv{awpmpqyp")));
        entries.put(1, new ErrorEntry(1002, StringTable.decode("swcnkv{agzegnngpv")));
        entries.put(2, new ErrorEntry(1003, StringTable.decode("swcnkv{aiqqf")));
        entries.put(3, new ErrorEntry(1004, StringTable.decode("swcnkv{arqqt")));
        entries.put(4, new ErrorEntry(1005, StringTable.decode("swcnkv{adcf")));
        entries.put(5, new ErrorEntry(1006, StringTable.decode("swcnkv{axgt{adcf")));
        entries.put(6, new ErrorEntry(1007, StringTable.decode("swcnkv{afqyp")));
        entries.put(8, new ErrorEntry(1008, StringTable.decode("UFMaswcnkv{afgvgevkpi")));
        entries.put(1009, new ErrorEntry(1009, StringTable.decode("nqecnaswcnkv{adcf")));
        entries.put(1010, new ErrorEntry(1010, StringTable.decode("tgoqvgaswcnkv{adcf")));
    }

    public final String messageFor(int code) {
        // The int is boxed to Integer and matched by equals; for example 7 has no entry, so the
        // result is null.
        final ErrorEntry entry = entries.get(code);
        return entry != null ? entry.message : null;
    }

    public static final class ErrorEntry {
        public final int code;
        public final String message;

        public ErrorEntry(final int code, final String message) {
            this.code = code;
            this.message = message;
        }
    }

}
