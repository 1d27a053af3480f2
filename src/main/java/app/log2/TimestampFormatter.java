/*
 * Formats the current wall-clock time as a US-locale timestamp with millisecond precision.
 */
package app.log2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class TimestampFormatter {

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    public static String currentTimestamp() {
        long now = System.currentTimeMillis();
        // SimpleDateFormat is not thread-safe, so each call locks the shared instance while
        // formatting.
        synchronized (dateFormat) {
            return dateFormat.format(Long.valueOf(now));
        }
    }
}
