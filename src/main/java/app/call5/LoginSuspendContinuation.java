/*
 * Continuation for SdkInitializer.awaitCallState. It saves the resumed result, flags the
 * resumption in label, and re-enters that method with this object as its state.
 */
package app.call5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginSuspendContinuation extends ContinuationImpl {
    public final SdkInitializer service;
    public Object result;
    public int label;
    public String tag;

    public LoginSuspendContinuation(SdkInitializer sdkInitializer, Continuation<? super LoginSuspendContinuation> continuation) {
        super((Continuation) continuation);
        this.service = sdkInitializer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The trailing false is passed on every resumption, whatever value the original call used.
        return this.service.awaitCallState(null, null, this, false);
    }
}
