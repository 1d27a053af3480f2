/*
 * Suspend lambda that does nothing and completes at once. invoke ignores its first argument and
 * starts a fresh instance with the given completion. invokeSuspend only rethrows a failed result
 * and otherwise returns Unit, so it never suspends.
 */
package app.overlay;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmptySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = (Unit) obj;
        Continuation completion = (Continuation) obj2;
        // Passes Unit as the starting result, so throwOnFailure cannot throw on this path.
        return new EmptySuspendLambda(completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    public EmptySuspendLambda(Continuation<? super EmptySuspendLambda> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is unused; each call yields a new instance tied only to the
        // completion.
        EmptySuspendLambda continuation = new EmptySuspendLambda((Continuation) completion);
        return (Continuation<Unit>) (Continuation) continuation;
    }
}
