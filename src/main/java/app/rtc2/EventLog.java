package app.rtc2;

import logging.Logger;

/** Info log lines of the RTC event code: a (hidden) "name,key=" prefix followed by a number. */
public final class EventLog {
    private EventLog() {}

    public static final class IntEntry {
        private IntEntry() {}

        /** Appends the prefix and value to builder and logs the line at info level under tag. */
        public static void write(String prefix, StringBuilder builder, int value, String tag) {
            builder.append(StringCodec.Decoder.decode(prefix));
            builder.append(value);
            Logger.i(tag, builder.toString());
        }
    }
}
