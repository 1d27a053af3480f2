/*
 * Adapts Android animation events to one callback that takes an int code: onAnimationStart passes
 * 0, onAnimationEnd passes 1, and repeats pass nothing. A null callback is allowed, and then every
 * event is ignored; ViewUtils.animateWithCallback relies on this when its mask drops the callback.
 */
package app.dialog.callback;

import android.view.animation.Animation;

import kotlin.ResultKt;

public final class AnimationCallbackListener implements Animation.AnimationListener {
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> callback;

    public AnimationCallbackListener(kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> callback) {
        this.callback = (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) callback;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        if (this.callback != null) {
            this.callback.invoke(0);
        }

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (this.callback != null) {
            this.callback.invoke(1);
        }

    }
}
