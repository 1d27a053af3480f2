/*
 * Lets a coroutine run one reflective method invocation: the stored Method is called on the stored
 * receiver with a copy of the stored arguments, and the lambda then completes with Unit. create
 * and invoke build a new instance for each run. invokeSuspend never returns a suspension marker,
 * so each run finishes synchronously.
 */
package app.reflect;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class SuspendMethodCallAO extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null is allowed and becomes an empty array at call time.
     */
    public final Object[] args;
    public final Method method;
    public final Object receiver;

    public SuspendMethodCallAO(Method method, Object obj, Object[] objArr, Continuation<? super SuspendMethodCallAO> continuation) {
        super(2, (Continuation) continuation);
        this.method = method;
        this.receiver = obj;
        this.args = objArr;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SuspendMethodCallAO(this.method, this.receiver, this.args, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SuspendMethodCallAO) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Throws if the resume value holds a failure, so the method is not invoked after an
            // upstream error.
            ResultKt.throwOnFailure(obj);
            Object[] objArr = this.args;
            if (objArr == null) {
                objArr = new Object[0];
            }
            // Any return value from the method is discarded.
            this.method.invoke(this.receiver, Arrays.copyOf(objArr, objArr.length));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
