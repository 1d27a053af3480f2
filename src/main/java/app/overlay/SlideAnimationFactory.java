package app.overlay;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import kotlin.jvm.functions.Function1;

public final class SlideAnimationFactory implements AnimationFactory {
    public final Function1<View, Float> offsetProvider;

    public SlideAnimationFactory(Function1<View, Float> function1) {
        this.offsetProvider = function1;
    }

    @Override
    public final Animation createExit(long duration, View view) {
        // Exit slides from 0 to minus the offset along x; for example, an offset of 200 moves the
        // view 200 px left.
        float offset = -((Number) this.offsetProvider.invoke(view)).floatValue();
        Animation animation = new TranslateAnimation(0.0f, offset, 0.0f, 0.0f);
        animation.setDuration(duration);
        // Filling before and after keeps the start and end positions applied outside the run.
        animation.setFillAfter(true);
        animation.setFillBefore(true);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    @Override
    public final Animation createEnter(long duration, View view) {
        float offset = ((Number) this.offsetProvider.invoke(view)).floatValue();
        // Enter starts at plus the offset and returns to 0, the mirror of exit.
        Animation animation = new TranslateAnimation(offset, 0.0f, 0.0f, 0.0f);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        animation.setFillBefore(true);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }
}
