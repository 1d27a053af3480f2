/*
 * Animation listener that hides the given view once its animation ends; start and repeat events do
 * nothing.
 */
package app.ui4;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class HideOnAnimationEnd implements Animation.AnimationListener {
    public final View target;

    public HideOnAnimationEnd(ImageView imageView) {
        this.target = imageView;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // INVISIBLE keeps the view's layout space, so the surrounding views do not shift when it
        // hides.
        this.target.setVisibility(View.INVISIBLE);
    }
}
