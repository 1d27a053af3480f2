/*
 * Maps integer keys -1 to 5 to ErrorEntry pairs whose code is the key plus 12, so key -1 gives 11
 * and key 5 gives 17. Each message comes from StringTable.decode. The map is filled per instance
 * by the initializer, and a key outside that range returns null.
 */
package app.reflect;

import android.util.ArrayMap;

import java.lang.reflect.Method;

import app.crypto.StringTable;

public final class SessionErrorTable {

    public final ArrayMap<Integer, ErrorEntry> entries = new ArrayMap<>();
    public final ArrayMap<String, Method> methods = new ArrayMap<>();

    {
        // Keys are boxed Integers, so a negative key such as -1 is stored and looked up like any
        // other.
        entries.put(-1, new ErrorEntry(11, StringTable.decode("pgvyqtmav{rgawpmpqyp")));
        entries.put(0, new ErrorEntry(12, StringTable.decode("pgvyqtmav{rgafkueqppgevgf")));
        entries.put(1, new ErrorEntry(13, StringTable.decode("pgvyqtmav{rgaNCP")));
        entries.put(2, new ErrorEntry(14, StringTable.decode("pgvyqtmav{rgaYkhk")));
        entries.put(3, new ErrorEntry(15, StringTable.decode("pgvyqtmav{rgaoqdknga4i")));
        entries.put(4, new ErrorEntry(16, StringTable.decode("pgvyqtmav{rgaoqdknga5i")));
        entries.put(5, new ErrorEntry(17, StringTable.decode("pgvyqtmav{rgaoqdknga6i")));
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
