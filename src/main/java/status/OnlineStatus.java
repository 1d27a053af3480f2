package status;

/**
 * The user's own online status as reported to the server: the state names (sent lower-cased and
 * stored by name) and the status code sent beside them.
 */
public final class OnlineStatus {

    /** The code of the current status; nothing in the tree sets it yet, so it starts at 0. */
    public static int currentCode;

    public enum State {
        Offline
    }

    private OnlineStatus() {
    }
}
