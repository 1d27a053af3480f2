package app.util;

import app.crypto.MediaHelper;

/**
 * toString() steps of the app's models: each appends a field's value, then the label of the next
 * field (a hidden string, handed back as it is).
 */
public final class Logger {
    private Logger() {}

    /** Appends the value, then the label of the next field. */
    public static void appendInt(StringBuilder sb, Object value, String nextKey) {
        sb.append(value);
        sb.append(MediaHelper.decodeText(nextKey));
    }

    /** Appends the list, then the label of the next field. */
    public static void appendList(StringBuilder sb, Object list, String nextKey) {
        sb.append(list);
        sb.append(MediaHelper.decodeText(nextKey));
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
    }
}
