package app.match;

import android.animation.ValueAnimator;

import com.meldedor.videocall.lib_commons.widget.ScrollNumberTextView;
import com.meldedor.videocall.live.view.VerticalMarqueeView;

/**
 * One update listener for several animators, like app.anim2.AnimatorUpdateHandler: the kind picks
 * the cast of the target and what a frame does, so a mismatched pair throws ClassCastException.
 */
public final class DispatchAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public DispatchAnimatorUpdateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 2: {
                // The digit column scrolls to the animated offset and is drawn again.
                ScrollNumberTextView view = (ScrollNumberTextView) this.target;
                view.scrollOffset = (Integer) animator.getAnimatedValue();
                view.invalidate();
                return;
            }
            case 4: {
                // The two rows move up by the animated fraction (0 to 1) of a row.
                VerticalMarqueeView view = (VerticalMarqueeView) this.target;
                view.onScrollUpdate((Float) animator.getAnimatedValue());
                return;
            }
            default:
                return;
        }
    }
}
