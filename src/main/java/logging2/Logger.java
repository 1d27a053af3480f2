/*
 * Writes messages to the Android log under a tag built from BASE_TAG, SEPARATOR and the caller's
 * tag. Unless forced logging is on, messages at ASSERT or below INFO are dropped. Strings that
 * parse as JSON are pretty-printed, and JSON wrappers and throwables are expanded. The result is
 * printed one line per log call.
 */
package logging2;

import android.util.Log;

import utils.CommonUtils;

import json.JsonList;
import json.JsonMap;

import unnamed.ImageCaptureHelper;

public final class Logger {
    private static final String BASE_TAG = "KVA";
    private static final String SEPARATOR = "/";

    public volatile boolean loggingChecked = false;
    public volatile boolean forceLogging = false;

    private static final Logger shared = new Logger();

    public Logger() {
    }

    /** The one logger the tracker's jobs share (job/queue/PayloadQueueEventsJob). */
    public static Logger get() {
        return shared;
    }

    public void log(final String tag, final String prefix, final int level, final Object message) {
        // The isLoggable check runs lazily on first use; concurrent first calls may each run it,
        // and they store the same result.
        if (!loggingChecked) {
            forceLogging = Log.isLoggable("kochava.forcelogging", Log.VERBOSE);
            loggingChecked = true;
        }

        // Example: DEBUG (3) is below INFO (4) and is dropped, WARN (5) passes, and ASSERT (7) is
        // dropped although it is the highest level.
        if (!forceLogging && (level == Log.ASSERT || level < Log.INFO)) return;

        String logMessage;

        try {
            if (message instanceof String) {
                // A string is tried as a JSON object, then as a JSON array, and is logged as it is
                // only if both conversions return null.
                final JsonMap jsonMap = CommonUtils.toJsonObject(message);

                if (jsonMap != null) {
                    logMessage = jsonMap.toJsonString();
                } else {
                    final JsonList jsonList = CommonUtils.toJsonArray(message);

                    if (jsonList != null) {
                        logMessage = jsonList.toJsonString();
                    } else {
                        logMessage = (String) message;
                    }
                }
            } else if (message instanceof JsonMap) {
                logMessage = ((JsonMap) message).toJsonString();
            } else if (message instanceof JsonList) {
                logMessage = ((JsonList) message).toJsonString();
            } else if (message instanceof Throwable) {
                logMessage = Log.getStackTraceString((Throwable) message);
            } else if (message == null) {
                logMessage = "null";
            } else {
                logMessage = message.toString();
            }
        } catch (Throwable ignore) {
            // Any formatting failure still logs the prefix, with an empty body.
            logMessage = "";
        }

        final String fullTag = ImageCaptureHelper.concatThree(BASE_TAG, SEPARATOR, tag);
        // Each line of a multi-line message becomes its own entry under the same tag; only the
        // first line carries the prefix.
        final String[] lines = (prefix + ": " + logMessage).split("\n");

        for (final String line : lines) {
            Log.println(level, fullTag, line);
        }
    }

    /**
     * ASSERT is named None, and unknown levels fall back to Info.
     */
    public static String levelName(int level, boolean full) {
        switch (level) {
            case Log.VERBOSE:
                return full ? "Trace" : "T";
            case Log.DEBUG:
                return full ? "Debug" : "D";
            case Log.WARN:
                return full ? "Warn" : "W";
            case Log.ERROR:
                return full ? "Error" : "E";
            case Log.ASSERT:
                return full ? "None" : "N";
            case Log.INFO:
            default:
                return full ? "Info" : "I";
        }
    }
}
