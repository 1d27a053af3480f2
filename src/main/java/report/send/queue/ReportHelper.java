package report.send.queue;

/**
 * Steps the live streaming engine (app.live.rtc.AgoraLiveStreaming) runs with fixed arguments between its own calls;
 * it reads nothing back from them and they change nothing.
 */
public final class ReportHelper {
    private ReportHelper() {
    }

    public static void reportEnabled(boolean a) {
    }

    public static void reportLabel(String a, long b, String c) {
    }

    public static void reportLevel(float a) {
    }

    public static void reportPair(float a, double b, long c, int d, int e) {
    }

    public static void reportState(int a, long b, float c, String d, float e) {
    }

    public static void reportStop(boolean a, long b) {
    }
}
