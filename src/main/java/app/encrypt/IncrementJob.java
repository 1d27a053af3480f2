/*
 * A two-argument coroutine body that adds one to a session's request counter. invoke builds a
 * fresh copy through create, bound to the given completion, and runs it with Unit. The body
 * finishes in one step and never suspends.
 */
package app.encrypt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * @suppress
 */
public final class IncrementJob
        extends SuspendLambda
        implements Function2<Object, Object, Object>
{
    public final ConnectionHandler.Session tracker;

    public IncrementJob(final ConnectionHandler.Session tracker, final Continuation<? super IncrementJob> completion) {
        super(2, (Continuation) completion);
        this.tracker = tracker;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        // Each run gets its own instance that shares the same tracker. The value argument is
        // ignored.
        return (Continuation<Unit>)(Continuation)(new IncrementJob(this.tracker, (Continuation) completion));
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        return ((IncrementJob)(Object)this.create(((CoroutineScope)o), ((Continuation)o1))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NonNull Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure($result);
        // Matched by the decrement RecordLatencyJob makes for persistent requests on the same kind
        // of session.
        this.tracker.getRequestCount().getAndIncrement();
        return Unit.INSTANCE;
    }
}
