package app.monitor;

/**
 * Where the current video flow was opened from: the "from" value of the video-flow reports
 * (AnalyticsReporter). Empty until something sets it.
 */
public final class AppContext {
    public static String value = "";

    private AppContext() {
    }

    public static String getValue() {
        return value;
    }
}
