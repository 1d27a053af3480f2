package app.handler2;

/**
 * The room page MainHandler refreshes on message 9999, through its shared instance. No page in the
 * tree registers here and nothing sends 9999, so a refresh has nothing to reload.
 */
public final class RoomFragment {
    public static final RoomFragment instance = new RoomFragment();

    private RoomFragment() {
    }

    public void refresh() {
    }
}
