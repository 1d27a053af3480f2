/*
 * Runs one reflective method call as a coroutine body that never suspends, and logs any Exception
 * instead of failing. invoke makes a fresh copy through create, bound to the given continuation,
 * and runs it with Unit. The stored arguments are copied before the call, with null meaning no
 * arguments, and the method's return value is dropped. RtcEventDispatcher launches it for handlers
 * it finds in invokeEventHandler's cache.
 */
package app.rtc.events;

import app.ui4.AppLog;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.crypto.MediaHelper;

import logger.HashCombiner;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class InvokeMethodJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Method $method;
    public final Object $target;
    public final Object[] $args;

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InvokeMethodJob) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, outside the try, so it is not logged below.
        ResultKt.throwOnFailure(result);
        try {
            Method method = this.$method;
            Object receiver = this.$target;
            Object[] callArgs = this.$args;
            if (callArgs == null) {
                callArgs = new Object[0];
            }
            method.invoke(receiver, Arrays.copyOf(callArgs, callArgs.length));
        } catch (Exception e) {
            // This catches arity or type mismatches and handler exceptions wrapped in
            // InvocationTargetException; Errors still propagate.
            String defaultTag = AppLog.defaultTag;
            String logKey = MediaHelper.decodeText("fs/CiqtcDcugGpikpg");
            HashCombiner.logException("rctugCppqvcvkqp gttqt?", new StringBuilder(), e, logKey);
        }
        return Unit.INSTANCE;
    }

    public InvokeMethodJob(Method method, Object target, Object[] args, Continuation<? super InvokeMethodJob> continuation) {
        super(2, (Continuation) continuation);
        this.$method = method;
        this.$target = target;
        this.$args = args;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored; copies differ only in their completion.
        return (Continuation<Unit>) (Continuation) new InvokeMethodJob(this.$method, this.$target, this.$args, (Continuation) completion);
    }
}
