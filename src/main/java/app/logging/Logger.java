package app.logging;

import app.analytics.EventReporter2;
import app.analytics.TrackEvent;
import app.ui4.AppLog;

/** Small log and report helpers; lines go to the app log. */
public final class Logger {
    private Logger() {}

    /** Logs the message under the tag's name. */
    public static void i(Object tag, String message) {
        AppLog.logInfo(String.valueOf(tag), message);
    }

    /** Appends the hash code to the builder and logs the line under the tag. */
    public static void logWithHash(StringBuilder builder, int hash, String tag) {
        builder.append(hash);
        AppLog.logInfo(tag, builder.toString());
    }

    /** Builder and report steps shared by log lines and analytics events. */
    public static final class HashCombiner {
        private HashCombiner() {}

        /** Appends the value, then the label of the next field. */
        public static void appendInt(StringBuilder sb, int value, String key) {
            logger.HashCombiner.appendInt(sb, value, key);
        }

        /** Appends the characters to the builder and returns the whole text. */
        public static String appendChars(char[] chars, StringBuilder builder) {
            return builder.append(chars).toString();
        }

        /** Puts value under key on the reporter and returns next, the key the caller uses next. */
        public static String combine(String value, EventReporter2 reporter, String key, String next) {
            reporter.putParam(key, value);
            return next;
        }

        public static String chain(String value, EventReporter2 reporter, String key, String next) {
            reporter.putParam(key, value);
            return next;
        }

        /** Puts value under key on the event, then sends the sender event. */
        public static void putAndSend(String key, TrackEvent event, String value, TrackEvent sender, boolean flag, int mask) {
            event.put(key, value);
            sender.send();
        }
    }
}
