package app.flow3;

import app.util.AppUtils;

import bhC.bH_2;

import app.helpers.dv_2;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

import unnamed.IntMath;

/**
 * Collects envelopes from the hub's module flow and passes each value with its replayed flag to
 * the handler.
 */
public final class CollectCoroutine extends bgI.X implements bH_2 {
    public int state;
    public final bH_2<Object, Boolean, bgm.bH_2> handler;
    public final NotifyHub<Object, Object, Object> source;

    public CollectCoroutine(NotifyHub<Object, Object, Object> source, bH_2<Object, ? super Boolean, bgm.bH_2> handler, bhn.al_2<? super CollectCoroutine> completion) {
        super(2, (bhn.al_2) completion);
        this.source = source;
        this.handler = (bH_2<Object, Boolean, bgm.bH_2>) handler;
    }

    @Override
    public final bhn.al_2<bgm.bH_2> create(Object value, bhn.al_2<?> completion) {
        return (bhn.al_2) new CollectCoroutine(this.source, this.handler, (bhn.al_2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CollectCoroutine) (Object) create((dv_2) scope, (bhn.al_2) completion)).invokeSuspend(bgm.bH_2.i);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object = bgz.i.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                AppUtils.throwOnFailure(result);
                MutableSharedFlow<Envelope<Object>> mutableSharedFlow = (MutableSharedFlow<Envelope<Object>>) this.source.moduleFlow.getValue();
                // With no module flow yet, the coroutine returns at once and never collects.
                // Nothing here retries later.
                if (mutableSharedFlow == null) {
                    return bgm.bH_2.i;
                }
                CollectorAdapter collectorAdapter = new CollectorAdapter(this.handler);
                // The state is set before collect because a suspended collect resumes this object
                // at state 1.
                this.state = 1;
                if (mutableSharedFlow.collect((FlowCollector<? super Envelope<Object>>) collectorAdapter, this) == object) {
                    return object;
                }
                break;
            case 1:
                AppUtils.throwOnFailure(result);
                break;
            // An invalid state throws IllegalStateException with a message built from the shifted
            // string below.
            default: {
                char[] chars = new char[47];
                for (int index = 0; index < 47; index++) {
                    int c = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (c <= 127 && c >= 33) {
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
        // Collecting a shared flow never completes normally, so reaching this point throws
        // KotlinNothingValueException.
        throw new KotlinNothingValueException();
    }
}
