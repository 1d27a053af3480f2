/*
 * Scales the call's subtitle view from an animator whose float value is read on a 0–12000 scale.
 * The view grows from 0 to full size over the first 1000 units, holds full size, then shrinks back
 * to 0 over the last 1000 units, pivoting on its top-left corner.
 */
package app.videocall.ui;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final VideoCallFragment callPanel;

    public ScaleUpdateListener(VideoCallFragment videoCallFragment) {
        this.callPanel = videoCallFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value must be a Float, as ValueAnimator.ofFloat produces, or this cast
        // fails.
        float value = (Float) valueAnimator.getAnimatedValue();
        VideoCallFragment callPanel = this.callPanel;
        // Pivot (0, 0) makes the view grow from its top-left corner; a value of 500 gives scale
        // 0.5.
        if (value <= 1000.0F) {
            // Grow in during the first second
            View view = callPanel.getSubtitleText();
            if (view != null) {
                view.setPivotX(0.0F);
            }
            View view1 = callPanel.getSubtitleText();
            if (view1 != null) {
                view1.setPivotY(0.0F);
            }
            View view2 = callPanel.getSubtitleText();
            if (view2 != null) {
                view2.setScaleX(value / 1000);
            }
            View view3 = callPanel.getSubtitleText();
            if (view3 != null) {
                view3.setScaleY(value / 1000);
            }
        } else {
            float step = 1000;
            // Above 11000 the scale falls linearly to 0 at 12000; a value of 11500 gives 0.5.
            if (value <= 12000.0F - step) {
                View view = callPanel.getSubtitleText();
                if (view != null) {
                    view.setScaleX(1.0F);
                }
                View view1 = callPanel.getSubtitleText();
                if (view1 != null) {
                    view1.setScaleY(1.0F);
                }
            } else {
                // Shrink out during the last second
                View view = callPanel.getSubtitleText();
                if (view != null) {
                    view.setPivotX(0.0F);
                }
                View view1 = callPanel.getSubtitleText();
                if (view1 != null) {
                    view1.setPivotY(0.0F);
                }
                View view2 = callPanel.getSubtitleText();
                if (view2 != null) {
                    view2.setScaleX((12000.0F - value) / step);
                }
                View view3 = callPanel.getSubtitleText();
                if (view3 != null) {
                    view3.setScaleY((12000.0F - value) / step);
                }
            }
        }
    }
}
