package logger;

import app.crypto.MediaHelper;
import app.ui4.AppLog;
import app.analytics.EventReporter2;
import java.util.List;

/** Shared StringBuilder and logging steps that several call sites run the same way. */
public final class HashCombiner {

    private HashCombiner() {
    }

    public static void logIntAppend(StringBuilder sb, int value, String tag) {
        sb.append(value);
        AppLog.logDebug(tag, sb.toString());
    }

    public static void appendAndLogDebug(StringBuilder sb, Object value, String tag) {
        sb.append(value);
        AppLog.logDebug(tag, sb.toString());
    }

    /** Appends the value, then the decoded label of the next field. */
    public static void appendInt(StringBuilder sb, int value, String key) {
        sb.append(value);
        sb.append(MediaHelper.decodeText(key));
    }

    public static void appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static void logException(String key, StringBuilder sb, Throwable error, String tag) {
        logError(key, sb, error, tag);
    }

    public static void logMessage(String key, StringBuilder sb, Throwable error, String tag) {
        logError(key, sb, error, tag);
    }

    public static void logError(String key, StringBuilder sb, Throwable error, String tag) {
        sb.append(MediaHelper.decodeText(key));
        sb.append(error.getMessage());
        AppLog.logError(tag, sb.toString());
    }

    /** Stores the decoded value under name and returns the decoded next key. */
    public static String addParamKey(String value, EventReporter2 reporter, String name, String nextKey) {
        reporter.putParam(name, MediaHelper.decodeText(value));
        return MediaHelper.decodeText(nextKey);
    }

    /** Adds the collected text and its number to lines and returns the next index. */
    public static int collectAndAdvance(char[] chars, StringBuilder sb, int value, List<String> lines, int index, int step) {
        sb.append(chars).append(value);
        lines.add(sb.toString());
        return index + step;
    }

    public static String combine(String a, String b, String c) {
        return a + b + c;
    }
}
