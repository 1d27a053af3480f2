package app.dialog.callback;

import app.compat.AppHelper;

public final class SuspendContinuation<T> extends coroutineimpl.ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the high bit of label marks this call as a resume, so awaitResult continues with
        // this continuation's saved state.
        this.label |= Integer.MIN_VALUE;
        return AppHelper.awaitResult(null, this);
    }

    public SuspendContinuation(coroutine.Continuation2<? super SuspendContinuation> $completion) {
        super((coroutine.Continuation2) $completion);
    }
}
