package common;

import app.analytics.EventReporter2;
import app.crypto.MediaHelper;

/** Shared StringBuilder and event-parameter steps of the app's models. */
public final class HashCombiner {
    private HashCombiner() {}

    /** Appends the value, then the decoded label of the next field. */
    public static void appendInt(StringBuilder builder, int value, String label) {
        builder.append(value);
        builder.append(MediaHelper.decodeText(label));
    }

    public static void appendList(StringBuilder builder, Object list, String label) {
        builder.append(list);
        builder.append(MediaHelper.decodeText(label));
    }

    /** Stores the decoded value under name and returns the decoded next key. */
    public static String putParam(String value, EventReporter2 event, String name, String nextKey) {
        event.putParam(name, MediaHelper.decodeText(value));
        return MediaHelper.decodeText(nextKey);
    }
}
