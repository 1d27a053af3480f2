/*
 * Saved state for a suspended ParseResourceFlow.unzipToDirectory call: result holds the value it
 * is resumed with and label the step reached. invokeSuspend re-enters unzipToDirectory with this
 * object as the continuation, marking label's sign bit first.
 */
package app.resource;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowStateContinuation extends ContinuationImpl {

    public final ParseResourceFlow owner;

    public Object result;

    public int label;

    public FlowStateContinuation(ParseResourceFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.unzipToDirectory(null, null, null, null, null, null, null, null, this);
    }
}
