/*
 * Restarts an AnimatorSet once per second for as long as the coroutine runs: it waits 1000 ms,
 * cancels the set and starts it again, forever. The loop ends only when the coroutine is
 * cancelled, which surfaces at the delay. label is 0 on first entry and 1 when resumed after a
 * delay, and any other value throws IllegalStateException.
 */
package app.dialogs;

import android.animation.AnimatorSet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import unnamed.CharMath;

public final class PulseAnimationLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnimatorSet animator;
    public int label;

    public PulseAnimationLoop(AnimatorSet animatorSet, Continuation<? super PulseAnimationLoop> continuation) {
        super(2, (Continuation) continuation);
        this.animator = animatorSet;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // The first entry goes straight into the loop, so the first restart comes only after a
            // full one-second wait.
            ResultKt.throwOnFailure(obj);
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
            // Resumed after a delay: the restart that follows the delay in the loop is done here,
            // and then the loop waits again.
            this.animator.cancel();
            this.animator.start();
        } else {
            // Decodes the obfuscated string by rotating printable ASCII characters.
            char[] chars = new char[47];
            for (int index = 0; index < 47; index++) {
                int code = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                if (code <= 127 && code >= 33) {
                    int shifted = CharMath.shift(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[index] = (char) code;
            }
            // No label other than 0 and 1 exists, so any other value throws the built message.
            throw new IllegalStateException(new String(chars));
        }
        while (true) {
            // label is set before every delay, so a resume lands in the restart branch above.
            this.label = 1;
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
            // Cancelling first stops a run still in progress, so start always begins a fresh pass.
            this.animator.cancel();
            this.animator.start();
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new PulseAnimationLoop(this.animator, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PulseAnimationLoop) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
