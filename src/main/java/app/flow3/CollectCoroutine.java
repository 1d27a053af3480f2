/*
 * Runs as a resumable coroutine body that collects the hub's module flow and hands each envelope
 * to the handler through a CollectorAdapter. The state field records where to resume: 0 starts the
 * collection, 1 continues after collect suspended. A null flow ends the coroutine at once with
 * Unit. Collecting a shared flow does not complete normally, so reaching the end of the switch
 * throws KotlinNothingValueException.
 */
package app.flow3;

import app.util.AppUtils;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

import unnamed.IntMath;

public final class CollectCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Is 0 before the first run and set to 1 just before collect, so a resume lands in case 1.
     */
    public int state;
    public final Function2<Object, Boolean, kotlin.Unit> handler;
    public final NotifyHub<Object, Object, Object> source;

    public CollectCoroutine(NotifyHub<Object, Object, Object> source, Function2<Object, ? super Boolean, kotlin.Unit> handler, kotlin.coroutines.Continuation<? super CollectCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.source = source;
        this.handler = (Function2<Object, Boolean, kotlin.Unit>) handler;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Builds a fresh instance sharing the same source and handler, so each start begins at
        // state 0; the value argument is not used.
        return (kotlin.coroutines.Continuation) new CollectCoroutine(this.source, this.handler, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CollectCoroutine) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                AppUtils.throwOnFailure(result);
                MutableSharedFlow<Envelope<Object>> mutableSharedFlow = this.source.moduleFlow.getValue();
                if (mutableSharedFlow == null) {
                    return kotlin.Unit.INSTANCE;
                }
                CollectorAdapter collectorAdapter = new CollectorAdapter(this.handler);
                // Set before collect, because collect may suspend and resume this coroutine later
                // through case 1.
                this.state = 1;
                if (mutableSharedFlow.collect((FlowCollector<? super Envelope<Object>>) collectorAdapter, this) == object) {
                    return object;
                }
                break;
            case 1:
                // The resumed result is passed to AppUtils.throwOnFailure, then control falls to
                // the final throw.
                AppUtils.throwOnFailure(result);
                break;
            default: {
                char[] chars = new char[47];
                for (int index = 0; index < 47; index++) {
                    int c = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (c <= 127 && c >= 33) {
                        // Each character from 33 to 127 is shifted within a 94-wide range through
                        // IntMath.addMod; a negative result is brought back up by 94 before 33 is
                        // added again, and other characters are copied unchanged.
                        int shifted = IntMath.addMod(c, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[index] = (char) c;
                }
                throw new IllegalStateException(new String(chars));
            }
        }
        throw new KotlinNothingValueException();
    }
}
