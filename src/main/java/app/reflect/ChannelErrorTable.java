/*
 * Fills, per instance, an ArrayMap from integer keys 0 to 5 to ErrorEntry values whose code is the
 * key plus 11, so key 3 gives code 14, each with a message from StringTable.decode. A key outside
 * 0 to 5 returns null from ArrayMap.get.
 */
package app.reflect;

import android.util.ArrayMap;

import java.lang.reflect.Method;

import app.crypto.StringTable;

public final class ChannelErrorTable {

    public final ArrayMap<Integer, ErrorEntry> entries = new ArrayMap<>();
    public final ArrayMap<String, Method> methods = new ArrayMap<>();

    {
        entries.put(0, new ErrorEntry(11, StringTable.decode("nqecnaxkfgqaqm")));
        entries.put(1, new ErrorEntry(12, StringTable.decode("nqecnaxkfgqahcknwtg")));
        entries.put(2, new ErrorEntry(13, StringTable.decode("nqecnaxkfgqafgxkegapqargtokuukqp")));
        entries.put(3, new ErrorEntry(14, StringTable.decode("nqecnaxkfgqafgxkegadwu{")));
        entries.put(4, new ErrorEntry(15, StringTable.decode("nqecnaxkfgqaecrvwtgahcknwtg")));
        entries.put(5, new ErrorEntry(16, StringTable.decode("nqecnaxkfgqagpeqfgahcknwtg")));
    }

    /**
     * Both fields are final and are set only by the constructor.
     */
    public static final class ErrorEntry {
        public final int code;
        public final String message;

        public ErrorEntry(final int code, final String message) {
            this.code = code;
            this.message = message;
        }
    }
}
