/*
 * Holds the optional finish callback, and each invocation builds a fresh instance with that same
 * callback and runs it straight away. The collector and cause it receives are not read, so the
 * callback runs the same way however the flow ended.
 */
package app.ui4;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/** The countdown's onCompletion step: runs the finish callback, if any, when the flow ends. */
public final class SuspendCallbackInvoker extends SuspendLambda implements Function3<FlowCollector<? super Integer>, Throwable, Continuation<? super Unit>, Object> {
    /**
     * May be null, in which case the flow ends with nothing run.
     */
    public final Function0<Unit> onComplete;

    public SuspendCallbackInvoker(Function0<Unit> function0, Continuation<? super SuspendCallbackInvoker> continuation) {
        super(3, (Continuation) continuation);
        this.onComplete = function0;
    }

    @Override
    public final Object invoke(FlowCollector<? super Integer> collector, Throwable cause, Continuation<? super Unit> continuation) {
        // A new instance per call keeps each completion separate from earlier runs while sharing
        // the same callback.
        return new SuspendCallbackInvoker(this.onComplete, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        Function0<Unit> function0 = this.onComplete;
        // A null callback is skipped, and the step still returns Unit.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
