/*
 * Coroutine body that suspends for 20 ms and then resizes a card to its measured height plus 20
 * dp. create builds a fresh instance bound to the same card, and invoke runs that copy, so each
 * launch has its own state. The height is read only after the wait, never on the first entry.
 */
package app.dialogs;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import app.telemetry3.UiUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import unnamed.CharShift;

/**
 * Suspend block that waits briefly, then sets the card's height to its
 * measured height plus 20 dp.
 */
public final class CardHeightAdjuster extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the delay, 1 after it. It is set to 1 before suspending, so the
     * resumed call skips straight to the resize.
     */
    public int state;
    public final CardView cardView;

    public CardHeightAdjuster(CardView cardView, Continuation<? super CardHeightAdjuster> continuation) {
        super(2, (Continuation) continuation);
        this.cardView = cardView;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CardHeightAdjuster(this.cardView, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CardHeightAdjuster) (Continuation) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.state = 1;
                // If delay suspends, the marker is returned and invokeSuspend is called again
                // later with state 1. If delay completes at once, execution falls through to the
                // resize.
                if (DelayKt.delay(20L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            // Any other state is not a valid resume point and throws IllegalStateException with a
            // message built by shifting the literal character by character; the space characters
            // stay unchanged because they are below 33.
            default: {
                char[] chars = new char[47];
                for (int index = 0; index < 47; index++) {
                    int code = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (code <= 127 && code >= 33) {
                        int shifted = CharShift.offsetMod(code, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    chars[index] = (char) code;
                }
                String message = new String(chars);
                throw new IllegalStateException(message);
            }
        }

        View view = this.cardView;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        float measuredHeight = view.getMeasuredHeight();
        // The float sum is truncated by the int cast. Example: with a measured height of 300 px
        // and dpScale(20) returning 40, the height becomes 340 px.
        layoutParams.height = (int) (UiUtils.dpScale(20) + measuredHeight);
        view.setLayoutParams(layoutParams);
        return Unit.INSTANCE;
    }
}
