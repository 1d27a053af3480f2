/*
 * Creates enter and exit animations for a view over a given duration; Default holds a shared
 * FadeSlideAnimationFactory.
 */
package app.overlay;

import android.view.View;
import android.view.animation.Animation;

public interface AnimationFactory {
    public static final class Default {
        public static final FadeSlideAnimationFactory instance = new FadeSlideAnimationFactory();
    }

    public abstract Animation createEnter(long duration, View view);

    public abstract Animation createExit(long duration, View view);
}
