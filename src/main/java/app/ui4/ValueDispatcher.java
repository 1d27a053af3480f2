/*
 * Per-value action for a flow of integers. Each call copies the incoming value into a fresh
 * instance through create and then passes it to the optional onTick callback.
 * CountdownFlows.launchCountdown uses it with onEach to deliver each countdown number.
 */
package app.ui4;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ValueDispatcher extends SuspendLambda implements Function2<Integer, Continuation<? super Unit>, Object> {
    public int value;
    public final Function1<Integer, Unit> onTick;

    public ValueDispatcher(Function1<? super Integer, Unit> function1, Continuation<? super ValueDispatcher> continuation) {
        super(2, (Continuation) continuation);
        this.onTick = (Function1<Integer, Unit>) function1;
    }

    @Override
    public final Object invoke(Integer num, Continuation<? super Unit> continuation) {
        // The Integer is unboxed and reboxed here, so a null value throws a NullPointerException
        // before create runs.
        int intValue = ((Number) num).intValue();
        return ((ValueDispatcher) (Object) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ValueDispatcher valueDispatcher = new ValueDispatcher(this.onTick, (Continuation) continuation);
        valueDispatcher.value = ((Number) obj).intValue();
        return (Continuation<Unit>) (Continuation) valueDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        int i = this.value;
        Function1<Integer, Unit> function1 = this.onTick;
        // A null onTick, as when bit 4 of launchCountdown's defaults is set, makes the step do
        // nothing; the step never suspends.
        if (function1 != null) {
            function1.invoke(new Integer(i));
        }
        return Unit.INSTANCE;
    }
}
