package app.match;

import android.animation.ValueAnimator;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.call.ui3.CallMatchFragment;
import app.home.HomeFragment;

/**
 * One update listener for the match screens' animators, like DispatchAnimatorUpdateListener: the
 * kind picks the cast of the target and what a frame does.
 */
public final class PropertyAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public PropertyAnimatorUpdateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 1: {
                // HomeFragment's fade: the overlay and alphaObservable follow the value together
                // (both are reset to 1 together when the overlay shows again).
                HomeFragment fragment = (HomeFragment) this.target;
                float alpha = (Float) animator.getAnimatedValue();
                View overlay = fragment.getOverlayView();
                if (overlay != null) {
                    overlay.setAlpha(alpha);
                }
                fragment.getAlphaObservable().set(alpha);
                return;
            }
            case 2: {
                // CallMatchFragment's slide-in: the root moves from 20dp to its place.
                CallMatchFragment fragment = (CallMatchFragment) this.target;
                ConstraintLayout root = fragment.getRootLayout();
                if (root != null) {
                    root.setTranslationY((Float) animator.getAnimatedValue());
                }
                return;
            }
            default:
                return;
        }
    }
}
