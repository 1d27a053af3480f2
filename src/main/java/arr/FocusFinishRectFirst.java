/*
 * Suspending block that waits on a RectF flow and returns the first emitted rect accepted by a
 * FocusFinishRectPresence predicate. invoke builds a fresh copy through create and starts it with
 * Unit as the first resume value. invokeSuspend is a two-state machine keyed on label: state 0
 * starts the search, and state 1 takes the value handed back after suspension.
 * FocusTimeoutFinisher runs this block under a timeout.
 */
package arr;

import android.graphics.RectF;

import textutil.CharMath;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FocusFinishRectFirst extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Flow searched for the first accepted rect; create passes it to each new instance.
     */
    public final Flow<RectF> rects;
    /**
     * Resume state: 0 before the search starts and 1 after it has suspended; any other value is
     * rejected with an IllegalStateException.
     */
    public int label;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FocusFinishRectFirst) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                char[] chars = new char[47];
                for (int index = 0; index < 47; index++) {
                    int c = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    // Printable characters are mapped through a shift within a 94-character range
                    if (c <= 127 && c >= 33) {
                        int shifted = CharMath.sumMod(c, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[index] = (char) c;
                }
                String message = new String(chars);
                throw new IllegalStateException(message);
            }
            // On resume, result carries the rect found by first, or a failure that is rethrown
            // here.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Flow flow = this.rects;
            FocusFinishRectPresence rect = new FocusFinishRectPresence(null);
            // Set before the call so that a resume after suspension enters the state-1 branch
            // instead of starting the search again.
            this.label = 1;
            // first returns as soon as the predicate accepts an element; if the flow completes
            // with no match, it throws NoSuchElementException instead of returning.
            result = FlowKt.first(flow, rect, this);
            if (result == suspended) {
                return suspended;
            }
        }
        return result;
    }

    public FocusFinishRectFirst(Flow<? extends RectF> flow, Continuation<? super FocusFinishRectFirst> continuation) {
        super(2, (Continuation) continuation);
        this.rects = (Flow<RectF>) flow;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FocusFinishRectFirst(this.rects, (Continuation) continuation);
    }
}
