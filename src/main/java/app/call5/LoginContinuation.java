/*
 * Holds the suspended state of one SdkInitializer.scheduleCallCheck call, and re-enters that
 * method with this object when it is resumed.
 */
package app.call5;

import app.core3.CallScene;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for SdkInitializer.scheduleCallCheck; callScene, code, name and owner carry
 * values across suspension.
 */
public final class LoginContinuation extends ContinuationImpl {
    public CallScene callScene;
    public String code;
    public Object result;
    public int label;
    public String name;
    public SdkInitializer owner;
    /**
     * The SdkInitializer passed back as the first argument on every resume.
     */
    public final SdkInitializer service;

    public LoginContinuation(SdkInitializer sdkInitializer, Continuation<? super LoginContinuation> continuation) {
        super((Continuation) continuation);
        this.service = sdkInitializer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower state bits, so label 1 becomes 0x80000001 before
        // scheduleCallCheck is re-entered.
        this.label |= Integer.MIN_VALUE;
        // The other three arguments are null because the carried values sit in this object's
        // fields.
        return SdkInitializer.scheduleCallCheck(this.service, null, null, null, this);
    }
}
