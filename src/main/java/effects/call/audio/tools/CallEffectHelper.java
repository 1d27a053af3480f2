package effects.call.audio.tools;

/**
 * Steps the live streaming engine (app.live.rtc.AgoraLiveStreaming) runs with fixed arguments between its own calls;
 * it reads nothing back from them and they change nothing.
 */
public final class CallEffectHelper {
    private CallEffectHelper() {
    }

    public static void applyEffect(double a, boolean b, double c, boolean d, double e, double f) {
    }

    public static void setLevel(double a, int b, String c, boolean d) {
    }
}
