/*
 * Continuation that CallController.process uses when it suspends: invokeSuspend stores the
 * incoming result, sets the sign bit of state, then calls owner.process again with null as its
 * first argument and this object as its second.
 */
package app.call3;

import app.call4.CallController;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendCall extends ContinuationImpl {

    public String text;
    public Object result;
    public int state;
    public final CallController owner;

    public SuspendCall(CallController callController, Continuation<? super SuspendCall> continuation) {
        super((Continuation) continuation);
        this.owner = callController;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
