package analytics;

import android.content.Context;

import app.analytics2.EventLogBuilder;

/** Records the pay module's order events: key/value pairs sent through the app's event log. */
public final class AnalyticsTracker {
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    private AnalyticsTracker() {}

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public static AnalyticsTracker instance() {
        return INSTANCE;
    }

    /** Logs event for uid with the given alternating keys and values (a trailing key is dropped). */
    public void track(Context context, String event, String uid, Object... keysAndValues) {
        EventLogBuilder builder = new EventLogBuilder(event);
        builder.put("uid", uid == null ? "" : uid);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            builder.put(String.valueOf(keysAndValues[i]), value == null ? "" : String.valueOf(value));
        }
        builder.flush();
    }

    public void trackEvent(Context context, String event, String uid, Object... keysAndValues) {
        track(context, event, uid, keysAndValues);
    }
}
