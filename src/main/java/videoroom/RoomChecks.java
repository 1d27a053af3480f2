package videoroom;

/** Checks on the video room a user is in (DispatchTask kind 21). */
public final class RoomChecks {
    private RoomChecks() {
    }

    /** Whether the room of account {@code accId} is the one of user {@code uid}; no rule is known, so no match. */
    public static boolean matches(String accId, String uid) {
        return false;
    }
}
