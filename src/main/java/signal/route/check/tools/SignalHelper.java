package signal.route.check.tools;

/**
 * Steps the live streaming engine (app.live.rtc.AgoraLiveStreaming) runs with fixed arguments between its own calls;
 * it reads nothing back from them and they change nothing.
 */
public final class SignalHelper {
    private SignalHelper() {
    }

    public static void sendSignal(int a, String b) {
    }

    public static void setActive(boolean a) {
    }
}
