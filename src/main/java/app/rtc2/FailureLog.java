package app.rtc2;

import logging.Logger;

/** Error log lines of the RTC event code: a (hidden) prefix followed by the failure. */
public final class FailureLog {
    private FailureLog() {}

    public static final class ExceptionEntry {
        private ExceptionEntry() {}

        /** Appends the prefix and the exception to builder and logs the line as an error under tag. */
        public static void write(String prefix, StringBuilder builder, Throwable error, String tag) {
            builder.append(StringCodec.Decoder.decode(prefix));
            builder.append(error);
            Logger.e(tag, builder.toString());
        }
    }
}
