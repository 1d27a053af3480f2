/*
 * Runs the body of a countdown flow as a resumable state machine: label records where the
 * coroutine suspended, L$0 keeps the collector and current keeps the last emitted value across
 * suspensions. Label 1 means it is resuming after emit and still has to wait the one-second delay.
 * Label 2 means it is resuming after the delay and continues with current minus one. create copies
 * start and stores the collector, and invoke runs that fresh copy from label 0.
 */
package app.ui4;

import app.util.AppUtils;

import unnamed.CharShift;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.FlowCollector;

// Emits start, start - 1, ..., 0 with a one second delay after each value.
public final class CountdownFlow extends SuspendLambda implements Function2<FlowCollector<? super Integer>, Continuation<? super Unit>, Object> {
    private Object L$0;
    public int current;
    public int label;
    public final int start;

    public CountdownFlow(int start, Continuation<? super CountdownFlow> continuation) {
        super(2, (Continuation) continuation);
        this.start = start;
    }

    @Override
    public final Object invoke(FlowCollector<? super Integer> flowCollector, Continuation<? super Unit> continuation) {
        return ((CountdownFlow) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CountdownFlow countdownFlow = new CountdownFlow(this.start, (Continuation) continuation);
        countdownFlow.L$0 = obj;
        return (Continuation<Unit>) (Continuation) countdownFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        FlowCollector collector;
        int value;
        // Any label other than 0, 1 or 2 is a state this code never sets, and it stops with an
        // IllegalStateException.
        if (state != 0) {
            int resumed;
            if (state != 1) {
                if (state != 2) {
                    char[] chars = new char[0];
                    for (int i = 0; i < 0; i++) {
                        int charAt = "".charAt(i);
                        if (charAt <= 127 && charAt >= 33) {
                            int shifted = CharShift.shift(charAt, -33, 2, 94);
                            if (shifted < 0) {
                                shifted += 94;
                            }
                            charAt = shifted + 33;
                        }
                        chars[i] = (char) charAt;
                    }
                    String message = new String(chars);
                    throw new IllegalStateException(message);
                }
                // Resuming after the delay: the previous value is restored so that the loop
                // continues with the next lower number.
                resumed = this.current;
                collector = (FlowCollector) this.L$0;
                AppUtils.throwOnFailure(obj);
            } else {
                resumed = this.current;
                collector = (FlowCollector) this.L$0;
                AppUtils.throwOnFailure(obj);
                // State is saved again before delaying, so that a suspension here resumes in the
                // label 2 branch.
                this.L$0 = collector;
                this.current = resumed;
                this.label = 2;
                if (DelayKt.delay(1000L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            value = resumed - 1;
        } else {
            AppUtils.throwOnFailure(obj);
            collector = (FlowCollector) this.L$0;
            value = this.start;
        }
        while (true) {
            // The loop ends once value drops below zero. For example, start = 3 emits 3, 2, 1, 0
            // and returns after the delay that follows 0, about four seconds in all. A negative
            // start returns at once without emitting.
            if (-1 >= value) {
                return Unit.INSTANCE;
            }
            Integer boxInt = new Integer(value);
            this.L$0 = collector;
            this.current = value;
            this.label = 1;
            if (collector.emit(boxInt, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            this.L$0 = collector;
            this.current = value;
            this.label = 2;
            if (DelayKt.delay(1000L, this) == coroutineSingletons) {
                // A delay that suspends leaves the loop to return COROUTINE_SUSPENDED; a delay
                // that completes without suspending lets the loop count down in place.
                break;
            }
            value--;
        }
        return coroutineSingletons;
    }
}
