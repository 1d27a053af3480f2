package handlers;

/** One parameter update for a BaseHandler: the key and its new value. */
public final class HandlerEntry {
    public final BaseHandler handler;
    public final String key;
    public final Object value;

    public HandlerEntry(BaseHandler handler, String key, Object value) {
        this.handler = handler;
        this.key = key;
        this.value = value;
    }
}
