/*
 * Builds, per instance, an ArrayMap from integer keys to ErrorEntry pairs of a numeric code and a
 * message produced by StringTable.decode. Callers read entries directly: keys 0 to 6 give codes
 * 1001 to 1007, key 8 gives 1008, and any other key, including 7, returns null from ArrayMap.get.
 */
package app.reflect;

import android.util.ArrayMap;

import java.lang.reflect.Method;

import app.crypto.StringTable;

public final class CallErrorTable {

    public final ArrayMap<Integer, ErrorEntry> entries = new ArrayMap<>();
    public final ArrayMap<String, Method> methods = new ArrayMap<>();

    {
        // Field initializers run before this block because they appear above it, so entries is
        // already non-null here.
        entries.put(0, new ErrorEntry(1001, StringTable.decode("ncuvaswcnkv{awpmpqyp")));
        entries.put(1, new ErrorEntry(1002, StringTable.decode("ncuvaswcnkv{agzegnngpv")));
        entries.put(2, new ErrorEntry(1003, StringTable.decode("ncuvaswcnkv{aiqqf")));
        entries.put(3, new ErrorEntry(1004, StringTable.decode("ncuvaswcnkv{arqqt")));
        entries.put(4, new ErrorEntry(1005, StringTable.decode("ncuvaswcnkv{adcf")));
        entries.put(5, new ErrorEntry(1006, StringTable.decode("ncuvaswcnkv{axgt{adcf")));
        entries.put(6, new ErrorEntry(1007, StringTable.decode("ncuvaswcnkv{afqyp")));
        entries.put(8, new ErrorEntry(1008, StringTable.decode("UFM ncuvaswcnkv{afgvgevkpi")));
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
