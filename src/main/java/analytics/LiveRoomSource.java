package analytics;

/**
 * The source ("from") of the live room last entered, as BaseRoomParams.setFrom stores it for the
 * reports ("" for none). A plain holder of what is set.
 */
public final class LiveRoomSource {
    public static String source = "";

    private LiveRoomSource() {
    }
}
