/*
 * Maps the sparse integer keys 4, 6, 7, 8 and 13 to ErrorEntry pairs of a code and a decoded
 * message, built once per instance. Codes do not follow key order: key 8 gives 104 and key 13
 * gives 102. For that reason a code has to be looked up by key rather than computed. Any other key
 * returns null from ArrayMap.get.
 */
package app.reflect;

import android.util.ArrayMap;

import java.lang.reflect.Method;

import app.crypto.StringTable;

public final class ProtocolErrorTable {

    public final ArrayMap<Integer, ErrorEntry> entries = new ArrayMap<>();
    public final ArrayMap<String, Method> methods = new ArrayMap<>();

    {
        entries.put(4, new ErrorEntry(101, StringTable.decode("eqppgevkqpaejcpigfalqkpahckngf")));
        entries.put(6, new ErrorEntry(103, StringTable.decode("eqppgevkqpaejcpigfakpxcnkfacrrakf")));
        entries.put(7, new ErrorEntry(105, StringTable.decode("eqppgevkqpaejcpigfakpxcnkfaejcppgnapcog")));
        entries.put(8, new ErrorEntry(104, StringTable.decode("eqppgevkqpaejcpigfakpxcnkfavqmgp")));
        entries.put(13, new ErrorEntry(102, StringTable.decode("eqppgevkqpaejcpigfaenkgpvakracfftguuaejcpigf")));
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
