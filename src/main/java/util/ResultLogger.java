package util;

import app.crypto.StringTable;
import app.ui4.AppLog;

/** Logs an RTC call's result: the (hidden) label, then the result code, under the caller's tag. */
public final class ResultLogger {
    private ResultLogger() {}

    public static void logResult(String key, StringBuilder sb, int result, String tag) {
        sb.append(StringTable.decodeText(key));
        sb.append(result);
        AppLog.logInfo(tag, sb.toString());
    }
}
