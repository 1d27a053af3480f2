package lists;

/** The result of a list load. */
public final class ListResult {
    private ListResult() {
    }

    /** Handles a list result. Its one implementer (app.callback7.CallbackDispatcher) calls nothing of it. */
    public interface Handler {
    }
}
