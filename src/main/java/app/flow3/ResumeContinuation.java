package app.flow3;

public final class ResumeContinuation<Event> extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ReplayFlow<Event> owner;
    public Object result;
    public int resultLabel;

    public ResumeContinuation(ReplayFlow<Event> owner, kotlin.coroutines.Continuation<? super ResumeContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so collectWith continues from its saved
        // label instead of starting over.
        this.resultLabel |= Integer.MIN_VALUE;
        return ReplayFlow.collectWith(this.owner, null, this);
    }
}
