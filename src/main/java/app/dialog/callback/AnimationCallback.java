/*
 * Adapts an Android animation listener to one Kotlin function that receives 0 when the animation
 * starts and 1 when it ends.
 */
package app.dialog.callback;

import android.view.animation.Animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimationCallback implements Animation.AnimationListener {
    public final Function1<Integer, Unit> callback;

    public AnimationCallback(Function1<Integer, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.callback.invoke(1);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.callback.invoke(0);
    }
}
