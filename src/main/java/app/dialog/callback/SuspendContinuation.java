/*
 * Holds the state of a suspended AppHelper.awaitResult call. On resume, invokeSuspend stores the
 * incoming result, sets the sign bit of label while keeping its lower bits, and re-enters
 * awaitResult with null and this continuation.
 */
package app.dialog.callback;

import app.compat.AppHelper;

public final class SuspendContinuation<T> extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return AppHelper.awaitResult(null, this);
    }

    public SuspendContinuation(kotlin.coroutines.Continuation<? super SuspendContinuation> $completion) {
        super((kotlin.coroutines.Continuation) $completion);
    }
}
