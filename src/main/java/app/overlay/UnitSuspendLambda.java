/*
 * Suspend lambda that completes at once with Unit. invoke ignores its first argument and runs a
 * new instance bound to the completion. invokeSuspend only rethrows a failed result and never
 * suspends.
 */
package app.overlay;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UnitSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object value, Object completion) {
        Unit unit = (Unit) value;
        Continuation continuation = (Continuation) completion;
        // Passes Unit as the starting result, so this path always returns Unit.
        return new UnitSuspendLambda(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    public UnitSuspendLambda(Continuation<? super UnitSuspendLambda> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is dropped; only the completion carries over to the new instance.
        return (Continuation<Unit>) (Continuation) new UnitSuspendLambda((Continuation) completion);
    }
}
