/*
 * Suspends a coroutine until a view animation finishes, using the animation's end callback to
 * resume it. The continuation is built from the caller's intercepted frame, so resumption goes
 * through the caller's dispatcher. The call either returns Unit at once or returns the suspension
 * marker and resumes later.
 */
package app.overlay;

import android.view.View;
import android.view.animation.Animation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuation;

public final class AnimationAwaiter {
    // Starts the animation on the view and suspends until it ends.
    public static final Object awaitAnimation(View view, Animation animation, Continuation<? super Unit> frame) {
        // Wraps the intercepted frame so the end listener can resume the coroutine through the
        // caller's dispatcher.
        kotlinx.coroutines.CancellableContinuationImpl continuation = new kotlinx.coroutines.CancellableContinuationImpl<>(IntrinsicsKt.intercepted(frame), 1);
        continuation.initCancellability();
        // Stops any animation still running on the view, so the new one starts from a clean state.
        view.clearAnimation();
        // Forces the view visible; a hidden view would show none of the animation.
        view.setVisibility(View.VISIBLE);
        // Replaces any listener already set on this Animation object.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationEnd(Animation endedAnimation) {
                CancellableContinuation<Unit> cancellableContinuation = (CancellableContinuation) continuation;
                // Checks that the continuation is still active, so an end that arrives after
                // cancellation or completion does not resume it a second time.
                if (cancellableContinuation.isActive()) {
                    cancellableContinuation.resumeWith(Unit.INSTANCE);
                }
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override
            public final void onAnimationStart(Animation animation) {
            }
        });
        view.startAnimation(animation);
        // Returns the suspension marker unless the continuation has already completed.
        Object result = continuation.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
