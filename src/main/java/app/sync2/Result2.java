package app.sync2;

// The pending changes of one pass together with the request they were built from.
public final class Result2 {
    /**
     * Holds one change per request item id; the request is kept so isFlagged can search its items.
     */
    public final fc.X<AppContext> pending;
    public final ActivityFragmentHolder request;
    public Result2(X<AppContext> pending, ActivityFragmentHolder request) {
        this.pending = pending;
        this.request = request;
    }
    // True if the first request entry with this id is flagged.
    public final boolean isFlagged(long id) {
        // Linear scan on every call; an id with no matching item gives false.
        var item = request.items
                .stream()
                .filter(p -> p.id == id)
                .findFirst()
                .orElse(null);
        return item != null && item.flagged;
    }
}
