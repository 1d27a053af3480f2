/*
 * Parks the state of SdkInitializer.awaitCallState between its waits; each resumption stores the
 * result and re-enters awaitCallState with null arguments, so the parked tag and label carry where
 * it goes on.
 */
package app.call5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state machine for {@link SdkInitializer#awaitCallState}: the tag parked across the waits. */
public final class AwaitCallStateContinuation extends ContinuationImpl {

    public AwaitCallStateContinuation(SdkInitializer owner, Continuation<?> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    public final SdkInitializer owner;
    public String tag;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call to awaitCallState as a resumption rather than a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitCallState(null, null, this, false);
    }
}
