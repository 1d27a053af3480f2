package app.util;

import app.analytics.EventReporter2;
import app.crypto.MediaHelper;
import app.crypto.StringTable;
import app.ui4.AppLog;

/**
 * toString() steps of the app's models: each appends a field's value, then the label of the next
 * field (a hidden string, handed back as it is).
 */
public final class Logger {
    private Logger() {}

    /** Appends the value, then the label of the next field. */
    public static void appendInt(StringBuilder sb, Object value, String nextKey) {
        sb.append(value);
        sb.append(StringTable.decodeText(nextKey));
    }

    /** Appends the list, then the label of the next field. */
    public static void appendList(StringBuilder sb, Object list, String nextKey) {
        sb.append(list);
        sb.append(StringTable.decodeText(nextKey));
    }

    /** The same steps under the names some models call them by. */
    public static final class HashCombiner {
        private HashCombiner() {}

        public static void appendIntAndString(StringBuilder sb, Object value, String nextKey) {
            appendInt(sb, value, nextKey);
        }

        public static void appendIntDecoded(StringBuilder sb, Object value, String nextKey) {
            appendInt(sb, value, nextKey);
        }

        public static void appendIntAndKey(StringBuilder sb, Object value, String nextKey) {
            appendInt(sb, value, nextKey);
        }

        public static void appendListAndKey(StringBuilder sb, Object list, String nextKey) {
            appendList(sb, list, nextKey);
        }

        public static void append(StringBuilder sb, Object value, String nextKey) {
            appendInt(sb, value, nextKey);
        }

        public static void appendDecodedInt(StringBuilder sb, Object value, String nextKey) {
            appendInt(sb, value, nextKey);
        }

        public static void appendDecodedList(StringBuilder sb, Object value, String nextKey) {
            appendInt(sb, value, nextKey);
        }

        public static void appendIntAndLabel(StringBuilder sb, Object value, String nextKey) {
            appendInt(sb, value, nextKey);
        }

        public static void appendIntLabel(StringBuilder sb, Object value, String nextKey) {
            appendInt(sb, value, nextKey);
        }

        public static void appendIntThen(StringBuilder sb, Object value, String nextKey) {
            appendInt(sb, value, nextKey);
        }

        public static void appendIntWithKey(StringBuilder sb, Object value, String nextKey) {
            appendInt(sb, value, nextKey);
        }

        public static void appendLabeledInt(StringBuilder sb, Object value, String nextKey) {
            appendInt(sb, value, nextKey);
        }

        public static void appendListAndLabel(StringBuilder sb, Object value, String nextKey) {
            appendInt(sb, value, nextKey);
        }

        public static void appendListWithKey(StringBuilder sb, Object value, String nextKey) {
            appendInt(sb, value, nextKey);
        }

        public static void appendValue(StringBuilder sb, Object value, String nextKey) {
            appendInt(sb, value, nextKey);
        }

        public static void appendValueAndLabel(StringBuilder sb, Object value, String nextKey) {
            appendInt(sb, value, nextKey);
        }

        public static void appendInt(StringBuilder sb, Object value, String nextKey) {
            Logger.appendInt(sb, value, nextKey);
        }

        public static void appendList(StringBuilder sb, Object list, String nextKey) {
            Logger.appendList(sb, list, nextKey);
        }

        public static void logException(String key, StringBuilder sb, Throwable error, String tag) {
            logWithException(key, sb, error, tag);
        }

        /** Stores the decoded value under name and returns the decoded next key. */
        public static String encodeKey(String value, EventReporter2 reporter, String name, String nextKey) {
            reporter.putParam(name, MediaHelper.decodeText(value));
            return MediaHelper.decodeText(nextKey);
        }

        // The string-joining and char-collecting steps some Java callers reach through Logger.HashCombiner:
        // the same as logger.HashCombiner's.
        public static String combine(String a, String b, String c) {
            return logger.HashCombiner.combine(a, b, c);
        }

        public static String concatStrings(String a, String b, String c) {
            return logger.HashCombiner.combine(a, b, c);
        }

        public static String joinStrings(String a, String b, String c) {
            return logger.HashCombiner.combine(a, b, c);
        }

        public static int addAndAdvance(char[] chars, StringBuilder sb, int value, java.util.List<String> lines, int index, int step) {
            return logger.HashCombiner.collectAndAdvance(chars, sb, value, lines, index, step);
        }

        public static int appendAndAdd(char[] chars, StringBuilder sb, int value, java.util.List<String> lines, int index, int step) {
            return logger.HashCombiner.collectAndAdvance(chars, sb, value, lines, index, step);
        }

        public static int collectNext(char[] chars, StringBuilder sb, int value, java.util.List<String> lines, int index, int step) {
            return logger.HashCombiner.collectAndAdvance(chars, sb, value, lines, index, step);
        }

        public static int pushAndAdvanceList(char[] chars, StringBuilder sb, int value, java.util.List<String> lines, int index, int step) {
            return logger.HashCombiner.collectAndAdvance(chars, sb, value, lines, index, step);
        }

        /** One step of a hashCode: (hash so far + the value's hash) times the multiplier. */
        public static int combine(Object value, int hash, int multiplier) {
            return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
        }

        /** Appends the decoded message and the error's message, then logs them as an error. */
        public static void logWithException(String key, StringBuilder sb, Throwable error, String tag) {
            sb.append(StringTable.decodeText(key));
            sb.append(error.getMessage());
            AppLog.logError(tag, sb.toString());
        }

        /** The character-shift step of the hidden strings: no shift, value + base. */
        public static int offsetModulo(int value, int base, int shift, int range) {
            return value + base;
        }
    }
}
