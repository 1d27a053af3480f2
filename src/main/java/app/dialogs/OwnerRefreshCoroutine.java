/*
 * Runs CallStatsHolder.ensureOwnerLoaded once as a coroutine body that never suspends.
 * OwnerStartupCoroutine launches it on the main dispatcher after a successful rating call.
 */
package app.dialogs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OwnerRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallStatsHolder holder;

    public OwnerRefreshCoroutine(CallStatsHolder callStatsHolder, Continuation<? super OwnerRefreshCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.holder = callStatsHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in at start is rethrown here, so the body does not run.
        ResultKt.throwOnFailure(obj);
        CallStatsHolder.ensureOwnerLoaded(this.holder);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new OwnerRefreshCoroutine(this.holder, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and starts it at once with Unit as
        // the input value.
        return ((OwnerRefreshCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
