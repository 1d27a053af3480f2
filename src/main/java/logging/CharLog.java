package logging;

import app.ui4.AppLog;

/** Writes a text held as characters to the log (info) under tag. */
public final class CharLog {
    private CharLog() {}

    public static void logChars(char[] chars, String tag) {
        AppLog.logInfo(tag, new String(chars));
    }
}
