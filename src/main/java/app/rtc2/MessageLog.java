package app.rtc2;

import logging.Logger;

/** Debug log lines of the RTC event code: a (hidden) prefix followed by a number. */
public final class MessageLog {
    private MessageLog() {}

    public static final class IntEntry {
        private IntEntry() {}

        /** Appends the prefix and value to builder and logs the line at debug level under tag. */
        public static void write(String prefix, StringBuilder builder, int value, String tag) {
            builder.append(StringCodec.Decoder.decode(prefix));
            builder.append(value);
            Logger.d(tag, builder.toString());
        }
    }
}
