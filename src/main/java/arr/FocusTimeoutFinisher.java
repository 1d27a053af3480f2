/*
 * Gives the rect flow a fixed time to produce an accepted rect and closes the screen when it does
 * not. A FocusFinishRectFirst block runs inside withTimeoutOrNull. A null outcome hides the stub
 * view and calls finish on the holder's activity, while a found rect leaves everything untouched.
 * Unlike FocusHideOnTimeout, which only hides the guide, this path ends the activity.
 */
package arr;

import android.graphics.RectF;
import android.view.View;

import textutil.CharMath;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;

public final class FocusTimeoutFinisher extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Supplies the stub view to hide and the activity to finish; stubView may be null, but
     * activity is used without a null check.
     */
    public final FreeCardGuideHolder host;
    public final Flow<RectF> rects;
    /**
     * Wait limit in milliseconds; zero or a negative value makes withTimeoutOrNull return null at
     * once, so the activity finishes immediately.
     */
    public final long timeoutMillis;
    /**
     * Resume state: 0 before the timed wait and 1 after suspension; other values throw
     * IllegalStateException.
     */
    public int label;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FocusTimeoutFinisher) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Flow<RectF> flow;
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
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            flow = this.rects;
            FocusFinishRectFirst rectBlock = new FocusFinishRectFirst(flow, null);
            // Set before suspending so the resumed call takes the state-1 branch and only checks
            // the result.
            this.label = 1;
            result = TimeoutKt.withTimeoutOrNull(this.timeoutMillis, rectBlock, this);
            if (result == suspended) {
                return suspended;
            }
        }
        // Null signals that time ran out; with timeoutMillis 5000 and no accepted rect within five
        // seconds, the stub is hidden and the activity is finished.
        if (((RectF) result) == null) {
            View stubView = this.host.stubView;
            if (stubView != null) {
                stubView.setVisibility(View.GONE); // Hide stub UI element
            }
            // finish runs after the stub is hidden, whether or not stubView was present.
            this.host.activity.finish(); // Auto-finish activity after timeout
        }
        return Unit.INSTANCE;
    }

    public FocusTimeoutFinisher(long timeoutMillis, FreeCardGuideHolder freeCardGuideHolder, Flow<? extends RectF> flow, Continuation<? super FocusTimeoutFinisher> continuation) {
        super(2, (Continuation) continuation);
        this.timeoutMillis = timeoutMillis;
        this.host = freeCardGuideHolder;
        this.rects = (Flow<RectF>) flow;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FocusTimeoutFinisher(this.timeoutMillis, this.host, this.rects, (Continuation) continuation);
    }
}
