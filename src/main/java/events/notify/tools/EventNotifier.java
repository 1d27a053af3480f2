package events.notify.tools;

/**
 * Steps the live streaming engine (app.live.rtc.AgoraLiveStreaming) runs with fixed arguments between its own calls;
 * it reads nothing back from them and they change nothing.
 */
public final class EventNotifier {
    private EventNotifier() {
    }

    public static void notifyChange(float a, boolean b, boolean c) {
    }

    public static void notifyEvent(long a, boolean b, String c, long d, double e, double f) {
    }

    public static void notifyStatus(boolean a, String b, double c, int d) {
    }

    public static void notifyTimeout(long a) {
    }
}
