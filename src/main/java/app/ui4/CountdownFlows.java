/*
 * Helpers for on-screen timers. formatDuration turns milliseconds into hour, minute and second
 * text built from formatNumber. launchCountdown runs a CountdownFlow and forwards each value and
 * the end of the count to callbacks, and launchTicker emits at a fixed interval until it is
 * cancelled. Both launchers run the emitting flow on the main dispatcher via flowOn and collect it
 * in the given scope through launchIn, so the returned Job, or cancelling the scope, stops them.
 */
package app.ui4;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.util.AppUtils;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.CharShift;

public final class CountdownFlows {

    public static String formatDuration(long millis) {
        int index = 0;
        String result;
        // Zero and negative durations skip the arithmetic and produce the fixed prefix text
        // followed by formatNumber(0, true).
        if (millis <= 0L) {
            StringBuilder builder = new StringBuilder();
            // decodes the obfuscated text character by character
            char[] chars = new char[0];
            for (int i = 0; i < 0; i++) {
                int charAt = "".charAt(i);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = CharShift.shift(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[i] = (char) charAt;
            }
            result = builder.append(new String(chars)).append(formatNumber(0, true)).toString();
        } else {
            long totalSeconds = millis / 1000;
            // The cast binds before the modulo, so totalSeconds is narrowed to int first; for
            // 3,725,000 ms, totalSeconds is 3725 and seconds is 5.
            int seconds = (int) totalSeconds % 60;
            long totalMinutes = totalSeconds / 60;
            int minutes;
            int hours;
            if (totalMinutes > 0L) {
                // Continuing the example, 62 total minutes give minutes 2 and hours 1, so the
                // hours branch below is taken.
                int minutesValue = (int) totalMinutes;
                minutes = minutesValue % 60;
                hours = minutesValue / 60;
            } else {
                hours = 0;
                minutes = 0;
            }
            // Only the largest non-zero unit decides the layout. Hours present gives three parts;
            // otherwise minutes present gives two parts (125,000 ms yields minutes 2 and seconds
            // 5); otherwise only seconds with a prefix. Durations under one second land in the
            // seconds branch with a value of 0.
            if (hours > 0) {
                result = formatNumber(hours, true) + "" + formatNumber(minutes, true) + "" + formatNumber(seconds, true);
            } else if (minutes > 0) {
                result = formatNumber(minutes, true) + "" + formatNumber(seconds, true);
            } else {
                StringBuilder builder = new StringBuilder();
                char[] chars = new char[0];
                for (; index < 0; index++) {
                    int charAt = "".charAt(index);
                    if (charAt <= 127 && charAt >= 33) {
                        int shifted = CharShift.shift(charAt, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        charAt = shifted + 33;
                    }
                    chars[index] = (char) charAt;
                }
                result = builder.append(new String(chars)).append(formatNumber(seconds, true)).toString();
            }
        }
        return result;
    }

    public static Job launchCountdown(int i, LifecycleCoroutineScopeImpl scope, Function1 onTick, Function0 onComplete, int defaults) {
        // The defaults bit mask discards callbacks: bit 4 replaces onTick with null and bit 0x10
        // replaces onComplete with null, so passing 0x14 runs the countdown with neither.
        Function1 tickCallback = (defaults & 4) != 0 ? null : onTick;
        Function0 completeCallback = (defaults & 0x10) != 0 ? null : onComplete;
        // A null continuation is passed because flow() keeps this instance only as a template;
        // each collection goes through invoke, which creates a new copy.
        Flow flow = FlowKt.flow(new CountdownFlow(i, null));
        kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
        // Operators wrap from the inside out. The countdown runs on the main dispatcher, and
        // onStart gets a CompletionAction with a null callback, so it does nothing. onCompletion
        // receives completeCallback through SuspendCallbackInvoker, onEach passes every value to
        // tickCallback through ValueDispatcher, and launchIn starts collection in scope.
        return FlowKt.launchIn(FlowKt.onEach(FlowKt.onCompletion(FlowKt.onStart(FlowKt.flowOn(flow, kotlinx.coroutines.Dispatchers.getMain()), new CompletionAction(null, null)), new SuspendCallbackInvoker(completeCallback, null)), new ValueDispatcher(tickCallback, null)), scope);
    }

    // Emits Unit every intervalMillis and calls onTick for each emission.
    public static final Job launchTicker(long intervalMillis, CoroutineScope coroutineScope, Function0<Unit> onTick) {
        // Body of the ticker flow: it waits first and then alternates emit and delay with no end.
        // The first tick therefore comes one interval after collection starts, and the flow never
        // completes by itself.
        final class TickEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
            private Object L$0;
            public int label;

            @Override
            public final Object invoke(Object o, Object o1) {
                return ((TickEmitter) (Object) create((FlowCollector) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                FlowCollector collector;
                delayed:
                {
                    // Label 1 means the coroutine resumed after a delay and jumps straight to
                    // emitting. Label 2 means it resumed after an emit and falls through to the
                    // next delay. Label 0 is a fresh start, which also delays first.
                    if (state != 0) {
                        if (state == 1) {
                            collector = (FlowCollector) L$0;
                            AppUtils.throwOnFailure(o);
                            break delayed;
                        }
                        // Any other label is a state never set here and ends with an
                        // IllegalStateException.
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
                        collector = (FlowCollector) L$0;
                        AppUtils.throwOnFailure(o);
                    } else {
                        AppUtils.throwOnFailure(o);
                        collector = (FlowCollector) L$0;
                    }
                    L$0 = collector;
                    this.label = 1;
                    if (DelayKt.delay(intervalMillis, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                do {
                    Unit tick = Unit.INSTANCE;
                    L$0 = collector;
                    this.label = 2;
                    if (collector.emit(tick, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    L$0 = collector;
                    this.label = 1;
                } while (DelayKt.delay(intervalMillis, this) != coroutineSingletons);
                return coroutineSingletons;
            }

            public TickEmitter(Continuation<? super TickEmitter> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
                TickEmitter tickEmitter = new TickEmitter((Continuation) continuation);
                tickEmitter.L$0 = o;
                return (Continuation<Unit>) (Continuation) tickEmitter;
            }
        }
        // Per-emission action for onEach: it runs on every tick and calls the onTick argument
        // captured from launchTicker, doing nothing if that is null.
        final class CompletionNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invoke(Object o, Object o1) {
                return ((CompletionNotifier) (Object) create((Unit) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwOnFailure(o);
                Function0<Unit> callback = onTick;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }

            public CompletionNotifier(Continuation<? super CompletionNotifier> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new CompletionNotifier((Continuation) continuation);
            }
        }
        // The emitter runs on the main dispatcher, and the returned Job is what callers cancel to
        // stop the ticks.
        return FlowKt.launchIn(FlowKt.onEach(FlowKt.flowOn(FlowKt.flow(new TickEmitter(null)), kotlinx.coroutines.Dispatchers.getMain()), new CompletionNotifier(null)), coroutineScope);
    }

    /**
     * With padded false any value becomes plain digits. With padded true, 0 to 9 take the first
     * branch. Values of 10 and above get the built prefix before the digits, so for 12 the digits
     * 12 follow the prefix. A negative value returns only the built text and drops the number
     * itself.
     */
    public static final String formatNumber(int i, boolean padded) {
        if (!padded) {
            return String.valueOf(i);
        }
        int index = 0;
        String result;
        if (i >= 0 && i < 10) {
            result = "" + i;
        } else if (i >= 10) {
            StringBuilder builder = new StringBuilder();
            char[] chars = new char[0];
            for (; index < 0; index++) {
                int charAt = "".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = CharShift.shift(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            result = builder.append(chars).append(i).toString();
        } else {
            char[] chars = new char[0];
            for (; index < 0; index++) {
                int charAt = "".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = CharShift.shift(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            result = new String(chars);
        }
        return result;
    }
}
