package videoroom;

/** Switches of the video room (DispatchTask kind 21); off until set. */
public final class RoomFlags {
    private RoomFlags() {
    }

    public static boolean enabled;
}
