/*
 * Holds the paused state of SuspendHelper.execute, with a saved Mutex. Resuming stores the value,
 * sets the label's top bit and calls the static execute again, passing the owner and this object.
 */
package util.random;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * @suppress
 */
public final class ResumeContinuation extends ContinuationImpl
{
    public final SuspendHelper owner;
    public Object result;
    public int label;
    public Mutex flow;

    public ResumeContinuation(final SuspendHelper owner, final Continuation<? super ResumeContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return SuspendHelper.execute(this.owner, this);
    }
}
