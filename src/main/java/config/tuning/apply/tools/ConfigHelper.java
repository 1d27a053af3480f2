package config.tuning.apply.tools;

/**
 * Steps the live streaming engine (app.live.rtc.AgoraLiveStreaming) runs with fixed arguments between its own calls;
 * it reads nothing back from them and they change nothing.
 */
public final class ConfigHelper {
    private ConfigHelper() {
    }

    public static void applyOptions(int a, double b, boolean c) {
    }

    public static void reportStatus(boolean a, String b, String c, String d, int e, String f) {
    }

    public static void setEnabled(boolean a, String b, boolean c, boolean d, long e) {
    }

    public static void setVolume(float a) {
    }

    public static void updateSettings(boolean a, float b, boolean c, boolean d, long e) {
    }
}
