/*
 * Maps integer keys 0 to 4 to ErrorEntry pairs whose code is the key plus 23, so key 2 gives code
 * 25, with messages from StringTable.decode. Entries are built by the instance initializer each
 * time the class is constructed, and a key outside 0 to 4 returns null.
 */
package app.reflect;

import android.util.ArrayMap;

import java.lang.reflect.Method;

import app.crypto.StringTable;

public final class TransferErrorTable {

    public final ArrayMap<Integer, ErrorEntry> entries = new ArrayMap<>();
    public final ArrayMap<String, Method> methods = new ArrayMap<>();

    {
        entries.put(0, new ErrorEntry(23, StringTable.decode("tgoqvgaxkfgqauvcvgauvqrrgf")));
        entries.put(1, new ErrorEntry(24, StringTable.decode("tgoqvgaxkfgqauvcvgauvctvkpi")));
        entries.put(2, new ErrorEntry(25, StringTable.decode("tgoqvgaxkfgqauvcvgafgeqfkpi")));
        entries.put(3, new ErrorEntry(26, StringTable.decode("tgoqvgaxkfgqauvcvgahtq|gp")));
        entries.put(4, new ErrorEntry(27, StringTable.decode("tgoqvgaxkfgqauvcvgahckngf")));
    }

    public static final class ErrorEntry {
        public final int code;
        public final String message;

        public ErrorEntry(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

}
