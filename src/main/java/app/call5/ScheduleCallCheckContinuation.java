package app.call5;

import app.core3.CallScene;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state machine for {@link SdkInitializer#scheduleCallCheck}: the arguments parked across the wait. */
public final class ScheduleCallCheckContinuation extends ContinuationImpl {

    public ScheduleCallCheckContinuation(SdkInitializer owner, Continuation<?> continuation) {
        super((Continuation) continuation);
        this.outer = owner;
    }

    /** The initializer the check runs on; {@link #owner} is only the parked copy, cleared before the second wait. */
    public final SdkInitializer outer;
    public SdkInitializer owner;
    public String code;
    public String name;
    public CallScene callScene;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells scheduleCallCheck that this continuation is being resumed; the
        // parked fields take the place of the null arguments.
        this.label |= Integer.MIN_VALUE;
        return SdkInitializer.scheduleCallCheck(this.outer, null, null, null, this);
    }
}
