package textutil;

import app.logs.BuilderLog;

/** Log lines built from a hidden message (handed back unchanged) and a value. */
public final class LogOutline {
    private LogOutline() {}

    /** Appends the message and the value to the builder and logs the line under the tag. */
    public static void logInt(String message, StringBuilder builder, int value, String tag) {
        BuilderLog.logTextWithInt(message, builder, value, tag);
    }
}
