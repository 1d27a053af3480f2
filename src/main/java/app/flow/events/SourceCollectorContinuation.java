/*
 * Holds suspension state for EventFlow.collectImpl. On resumption it stores the delivered result,
 * sets the sign bit of label while keeping the lower bits, and calls collectImpl again with a null
 * collector and itself.
 */
package app.flow.events;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceCollectorContinuation<Event> extends ContinuationImpl {
    public int label;
    public Object result;
    public final EventFlow<Event> source;

    public SourceCollectorContinuation(EventFlow<Event> channel, Continuation<? super SourceCollectorContinuation<Event>> continuation) {
        super((Continuation) continuation);
        this.source = channel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return EventFlow.collectImpl(this.source, null, this);
    }
}
