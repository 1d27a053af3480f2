package app.flow3;

import app.flow.events.EventFlow;

public final class SharedEventFlow<Event> extends EventFlow<Event> {
    public SharedEventFlow() {
        // Adds nothing to ReplayFlow beyond fixing its constructor argument at 0.
        super(0);
    }

    /** Raw-typed so javac sees Flow's and SharedFlow's collect (same erasure) as implemented. */
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return EventFlow.collectImpl(this, collector, continuation);
    }
}
