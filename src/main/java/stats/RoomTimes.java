package stats;

/** Times of the video room the user was last in. */
public final class RoomTimes {
    private RoomTimes() {}

    /** When the user last left (or tried to leave) a live video room, in wall-clock milliseconds. */
    public static volatile long lastActiveTime;
}
