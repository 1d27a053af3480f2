package logger;

import app.crypto.StringTable;
import app.ui4.AppLog;
import app.analytics.EventReporter2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
        sb.append(StringTable.decodeText(key));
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
        sb.append(StringTable.decodeText(key));
        sb.append(error.getMessage());
        AppLog.logError(tag, sb.toString());
    }

    /** Stores the decoded value under name and returns the decoded next key. */
    public static String addParamKey(String value, EventReporter2 reporter, String name, String nextKey) {
        reporter.putParam(name, StringTable.decodeText(value));
        return StringTable.decodeText(nextKey);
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

    /** The same joining step under the other names its callers use. */
    public static String joinStrings(String a, String b, String c) {
        return combine(a, b, c);
    }

    public static String combineStrings(String a, String b, String c) {
        return combine(a, b, c);
    }

    public static String concatThree(String a, String b, String c) {
        return combine(a, b, c);
    }

    public static String buildTag(String a, String b, String c) {
        return combine(a, b, c);
    }

    public static String decode(String a, String b, String c) {
        return combine(a, b, c);
    }

    /** The same collecting step as collectAndAdvance, under the other names its callers use. */
    public static int addAndAdvance(char[] chars, StringBuilder sb, int value, List<String> lines, int index, int step) {
        return collectAndAdvance(chars, sb, value, lines, index, step);
    }

    public static int advanceLoop(char[] chars, StringBuilder sb, int value, List<String> lines, int index, int step) {
        return collectAndAdvance(chars, sb, value, lines, index, step);
    }

    public static int addEntry(char[] chars, StringBuilder sb, int value, List<String> lines, int index, int step) {
        return collectAndAdvance(chars, sb, value, lines, index, step);
    }

    public static int collectIntoList(char[] chars, StringBuilder sb, int value, List<String> lines, int index, int step) {
        return collectAndAdvance(chars, sb, value, lines, index, step);
    }

    public static int addAndIncrement(char[] chars, StringBuilder sb, int value, List<String> lines, int index, int step) {
        return collectAndAdvance(chars, sb, value, lines, index, step);
    }

    public static int encodeInt(char[] chars, StringBuilder sb, int value, List<String> lines, int index, int step) {
        return collectAndAdvance(chars, sb, value, lines, index, step);
    }

    public static int appendToListPlaceholder(char[] chars, StringBuilder sb, int value, List<String> lines, int index, int step) {
        return collectAndAdvance(chars, sb, value, lines, index, step);
    }

    public static int appendAndAdd(char[] chars, StringBuilder sb, int value, List<String> lines, int index, int step) {
        return collectAndAdvance(chars, sb, value, lines, index, step);
    }

    public static int advanceWithChars(char[] chars, StringBuilder sb, int value, List<String> lines, int index, int step) {
        return collectAndAdvance(chars, sb, value, lines, index, step);
    }

    /** Appends the value, then the decoded label of the next field. */
    public static void appendInt(StringBuilder sb, Object value, String key) {
        sb.append(value);
        sb.append(StringTable.decodeText(key));
    }

    public static void appendIntDecoded(StringBuilder sb, Object value, String key) {
        appendInt(sb, value, key);
    }

    /** Stores value under the decoded name and returns the decoded next key. */
    public static String putStringParam(String value, EventReporter2 reporter, String name, String nextKey) {
        return addParamKey(value, reporter, name, nextKey);
    }

    /** Stores value under the decoded key, then sends the event with EventReporter2's defaults for the mask. */
    public static void putAndSend(String key, EventReporter2 reporter, String value, EventReporter2 sender, boolean reportPurchaseParams, int mask) {
        reporter.putParam(StringTable.decodeText(key), value);
        EventReporter2.Companion.sendDefault(sender, reportPurchaseParams, mask);
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
