/*
 * Keeps the suspended state of CallManager.getCallUser, including path and retryCount.
 * invokeSuspend stores the resumed value, sets the sign bit of state and reenters getCallUser with
 * 0, null and itself.
 */
package app.call.session2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
    public String path;
    public int retryCount;
    public int state;
    public Object result;

    public LookupContinuation(Continuation<? super LookupContinuation> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return CallManager.getCallUser(0, null, this);
    }
}
