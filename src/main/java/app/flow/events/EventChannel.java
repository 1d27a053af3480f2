package app.flow.events;

public final class EventChannel<Event> extends EventFlow<Event> {
    /**
     * Every channel passes the same fixed argument, 0, to EventFlow.
     */
    public EventChannel() {
        super(0);
    }

    /** Raw-typed so javac sees Flow's and SharedFlow's collect (same erasure) as implemented. */
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return EventFlow.collectImpl(this, collector, continuation);
    }
}
