/*
 * Waits 200 ms and then shuts down the owner's SVGA animation. If the view exists it calls
 * X(false) on it and pauses the player held in its bf field. After that the owner fragment is
 * dismissed through its companion. The label field records progress: 0 starts the delay, 1 resumes
 * after it, and any other value throws. The dismissal runs even when the view is missing.
 */
package app.call.ui3;

import unnamed.ImageCaptureHelper;

import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaPauseTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final CallMatchFragment owner;

    public SvgaPauseTask(CallMatchFragment callMatchFragment, kotlin.coroutines.Continuation<? super SvgaPauseTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.owner = callMatchFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SvgaPauseTask(this.owner, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SvgaPauseTask) (Object) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // A nonzero label means the coroutine is being resumed after the delay.
        if (i != 0) {
            if (i != 1) {
                // Decode the obfuscated message text
                char[] chars = new char[47];
                for (int index = 0; index < 47; index++) {
                    int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    chars[index] = (char) ch;
                }
                // Reached only for a label other than 0 or 1.
                throw new IllegalStateException(new String(chars));
            }
            // Rethrows any failure delivered on resumption, such as cancellation, so the animation
            // is not touched and the fragment is not dismissed.
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            // Set before delaying so that resumption takes the label 1 path and does not wait
            // again.
            this.label = 1;
            // If the coroutine is cancelled during these 200 ms, it ends with a
            // CancellationException and none of the steps below run.
            if (kotlinx.coroutines.DelayKt.delay(200L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        SVGAImageView sVGAImageView = this.owner.getSvgaView();
        if (sVGAImageView != null) {
            sVGAImageView.X(false);
            a6S.K svgaPlayer = sVGAImageView.bf;
            // A view without a player still gets X(false), and only the pause step is skipped.
            if (svgaPlayer != null) {
                svgaPlayer.onPause();
            }
        }
        // This step runs whether or not the view was present.
        CallMatchFragment.Companion.dismissFragment(this.owner);
        return kotlin.Unit.INSTANCE;
    }
}
