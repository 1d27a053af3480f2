/*
 * Builds matching enter and exit animations that fade a view and slide it vertically by a third of
 * its height. The height is read at each call, so a view not yet laid out, with height zero, only
 * fades. Both parts of each set share the same duration.
 */
package app.overlay;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

public final class FadeSlideAnimationFactory implements AnimationFactory {
    @Override
    public final Animation createExit(long duration, View view) {
        // Exit fades from opaque to transparent while the view moves down a third of its height.
        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
        alpha.setDuration(duration);
        // Fill after holds the faded, shifted end state once the animation finishes, so the view
        // stays hidden.
        alpha.setFillAfter(true);
        alpha.setFillBefore(true);
        alpha.setInterpolator(new AccelerateInterpolator());
        // The height is cast to float before dividing, so a 301 px view moves about 100.33 px, not
        // 100.
        TranslateAnimation translate = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) view.getHeight() / 3);
        translate.setDuration(duration);
        translate.setFillAfter(true);
        translate.setFillBefore(true);
        translate.setInterpolator(new AccelerateInterpolator());
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alpha);
        animationSet.addAnimation(translate);
        return animationSet;
    }

    @Override
    public final Animation createEnter(long duration, View view) {
        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
        alpha.setDuration(duration);
        alpha.setFillAfter(true);
        alpha.setFillBefore(true);
        alpha.setInterpolator(new AccelerateInterpolator());
        // Enter mirrors exit: it starts a third of the height down at opacity 0 and returns to
        // rest.
        TranslateAnimation translate = new TranslateAnimation(0.0f, 0.0f, (float) view.getHeight() / 3, 0.0f);
        translate.setDuration(duration);
        translate.setFillAfter(true);
        translate.setFillBefore(true);
        translate.setInterpolator(new AccelerateInterpolator());
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alpha);
        animationSet.addAnimation(translate);
        return animationSet;
    }
}
