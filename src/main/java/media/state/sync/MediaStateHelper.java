package media.state.sync;

/**
 * Steps the live streaming engine (app.live.rtc.AgoraLiveStreaming) runs with fixed arguments between its own calls;
 * it reads nothing back from them and they change nothing.
 */
public final class MediaStateHelper {
    private MediaStateHelper() {
    }

    public static void applyState(int a, double b, double c, double d) {
    }

    public static void markState(int a, int b) {
    }

    public static void syncLevels(boolean a, float b, double c, float d) {
    }

    public static void syncState(boolean a, String b, boolean c) {
    }

    public static void updateState(float a, String b, float c, float d) {
    }
}
