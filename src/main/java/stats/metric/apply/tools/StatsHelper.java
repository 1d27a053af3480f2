package stats.metric.apply.tools;

/**
 * Steps the live streaming engine (app.live.rtc.AgoraLiveStreaming) runs with fixed arguments between its own calls;
 * it reads nothing back from them and they change nothing.
 */
public final class StatsHelper {
    private StatsHelper() {
    }

    public static void applyLimits(int a, float b, float c, long d, boolean e, float f) {
    }

    public static void flushMetrics(long a, long b, boolean c, float d) {
    }

    public static void recordChange(boolean a, long b, boolean c, boolean d) {
    }

    public static void recordStatus(double a, float b, float c, boolean d, long e) {
    }

    public static void updateMetrics(int a, double b) {
    }
}
