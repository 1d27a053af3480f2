package app.flow3;

import app.flow.events.EventFlow;

public final class ResumeContinuation<Event> extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EventFlow<Event> owner;
    public Object result;
    public int resultLabel;

    public ResumeContinuation(EventFlow<Event> owner, kotlin.coroutines.Continuation<? super ResumeContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so collectImpl continues from its saved
        // label instead of starting over.
        this.resultLabel |= Integer.MIN_VALUE;
        return EventFlow.collectImpl(this.owner, null, this);
    }
}
