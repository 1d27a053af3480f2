/*
 * Runs one reflective method call as a coroutine body that never suspends, and lets any failure
 * escape. invoke makes a fresh copy through create and runs it with Unit. Null arguments become an
 * empty list, and the return value is dropped. Every Throwable, checked reflection exceptions
 * included, is rethrown unchanged, so the launched coroutine fails with it. RtcEventDispatcher
 * uses this job the first time it resolves a handler.
 */
package app.rtc.events;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class InvokeMethodNoResultJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Method $method;
    public final Object $target;
    public final Object[] $args;

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InvokeMethodNoResultJob) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            Object[] callArgs = this.$args;
            if (callArgs == null) {
                callArgs = new Object[0];
            }
            Object[] copiedArgs = Arrays.copyOf(callArgs, callArgs.length);
            this.$method.invoke(this.$target, copiedArgs);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw only lets the method end without a return
            // value.
            throw rethrowUnchecked(thrown);
        }
    }

    public InvokeMethodNoResultJob(Method method, Object target, Object[] args, Continuation<? super InvokeMethodNoResultJob> continuation) {
        super(2, (Continuation) continuation);
        this.$method = method;
        this.$target = target;
        this.$args = args;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InvokeMethodNoResultJob(this.$method, this.$target, this.$args, (Continuation) completion);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable is thrown without
        // wrapping.
        throw (T) thrown;
    }
}
