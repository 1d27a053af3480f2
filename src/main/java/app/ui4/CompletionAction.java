/*
 * Wraps an optional no-argument callback as a suspend step that receives a flow collector, so it
 * can be passed where Flow operators such as onStart expect an action. Running the step calls the
 * callback once and finishes without suspending.
 */
package app.ui4;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class CompletionAction extends SuspendLambda implements Function2<FlowCollector<? super Integer>, Continuation<? super Unit>, Object> {
    public final Function0<Unit> callback;

    public CompletionAction(Function0<Unit> function0, Continuation<? super CompletionAction> continuation) {
        super(2, (Continuation) continuation);
        this.callback = function0;
    }

    @Override
    public final Object invoke(FlowCollector<? super Integer> flowCollector, Continuation<? super Unit> continuation) {
        // Each invocation builds a fresh instance through create, carrying the same callback, and
        // runs it at once; the collector argument is not kept.
        return ((CompletionAction) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CompletionAction(this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        Function0<Unit> function0 = this.callback;
        // A null callback makes the step a no-op, which is how CountdownFlows uses it.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
