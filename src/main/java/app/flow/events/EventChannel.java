package app.flow.events;

public final class EventChannel<Event> extends EventFlow<Event> {
    /**
     * Every channel passes the same fixed argument, 0, to EventFlow.
     */
    public EventChannel() {
        super(0);
    }
}
