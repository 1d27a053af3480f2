package channel.manage.apply.tools;

/**
 * Steps the live streaming engine (app.live.rtc.AgoraLiveStreaming) runs with fixed arguments between its own calls;
 * it reads nothing back from them and they change nothing.
 */
public final class ChannelHelper {
    private ChannelHelper() {
    }

    public static void addChannel(int a, long b, long c, long d, String e, String f) {
    }

    public static void initChannel(float a, double b, float c, double d, boolean e) {
    }

    public static void removeChannel(String a, double b) {
    }
}
