/*
 * Wraps a reflective method call as a Kotlin suspend lambda that takes two arguments. invoke
 * builds a fresh instance bound to the given completion through create, then immediately runs
 * invokeSuspend. invokeSuspend calls the stored Method on the stored receiver with a copy of the
 * stored arguments and yields Unit. The method's own return value is discarded, and any exception
 * passes through without being wrapped here.
 */
package app.reflect;

import java.lang.reflect.Method;
import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings("unchecked")
public final class SuspendMethodCall extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * These three fields are carried unchanged into each new instance that create makes.
     */
    public final Method $this_suspendCall;
    public final Object[] $args;
    public final Object $receiver;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // A null argument array becomes an empty one, so a method with no parameters is still
            // invoked.
            Object[] args = $args == null ? new Object[0] : $args;
            // An exception thrown by the target method arrives wrapped in
            // InvocationTargetException and is rethrown in that form.
            $this_suspendCall.invoke($receiver, Arrays.copyOf(args, args.length));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SuspendMethodCall(Method method, Object receiver, Object[] args, Continuation<? super SuspendMethodCall> completion) {
        super(2, (Continuation<Object>) completion);
        $this_suspendCall = method;
        $receiver = receiver;
        $args = args;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The first argument, the coroutine scope, is ignored. Only the completion is passed on.
        return (Continuation<Unit>) (Continuation) new SuspendMethodCall($this_suspendCall, $receiver, $args, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        return ((SuspendMethodCall) (Object) create((CoroutineScope) coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked reflection exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
