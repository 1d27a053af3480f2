package support;

import android.content.Context;

import analytics.AnalyticsTracker;

/** The pay module's order event log (analytics.AnalyticsTracker) under the logEvent name the pay flow calls. */
public final class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    private Tracker() {}

    public static Tracker getInstance() {
        return INSTANCE;
    }

    /** Logs the event for uid with the given alternating keys and values. */
    public void logEvent(Context context, String event, String uid, Object... keysAndValues) {
        AnalyticsTracker.getInstance().track(context, event, uid, keysAndValues);
    }
}
