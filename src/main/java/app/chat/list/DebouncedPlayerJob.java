/*
 * Runs as a coroutine body state machine that subscribes the host adapter's events flow, debounced
 * by 600 ms, to a PlayerPreviewCollector. label records progress. A suspended collect returns the
 * suspension marker, and the resumed call continues in the label 1 branch. Any other label ends in
 * an IllegalStateException.
 */
package app.chat.list;

import app.util.AppUtils;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import unnamed.CharShift;

public final class DebouncedPlayerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final RecoVideoAdapter host;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance through create, then starts it with Unit as the resume value.
        return ((DebouncedPlayerJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public DebouncedPlayerJob(RecoVideoAdapter recoVideoAdapter, Continuation<? super DebouncedPlayerJob> continuation2) {
        super(2, (Continuation) continuation2);
        this.host = recoVideoAdapter;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation2) {
        // Only host is carried over, and the new instance starts with label 0.
        return (Continuation<kotlin.Unit>) (Continuation) new DebouncedPlayerJob(this.host, (Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            AppUtils.throwOnFailure(obj);
            // Example: events at 0, 200 and 500 ms with nothing after reach the collector as just
            // the 500 ms value, at about 1100 ms.
            Flow debounce = FlowKt.debounce(this.host.events, 600L);
            PlayerPreviewCollector playerPreviewCollector = new PlayerPreviewCollector(this.host);
            // Set before collect so that a resume after suspension takes the label 1 branch
            // instead of subscribing again.
            this.label = 1;
            if (debounce.collect(playerPreviewCollector, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 1) {
            AppUtils.throwOnFailure(obj);
        } else {
            // Printable characters are shifted back within the range 33..126 before the message is used.
            char[] chars = new char[47];
            for (int index = 0; index < 47; index++) {
                int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = CharShift.shift(charAt, -33, -2, 94);
                    // Adding 94 brings a negative result from shift back into 0..93.
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            String message = new String(chars);
            // Reached only for a label other than 0 or 1, which means the state machine was
            // resumed out of order.
            throw new IllegalStateException(message);
        }
        return kotlin.Unit.INSTANCE;
    }
}
