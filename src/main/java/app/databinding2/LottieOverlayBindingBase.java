/*
 * Abstract base keeping one LottieAnimationView reference with no observed local fields.
 * LottieItemBinding extends it and passes its root view in.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieOverlayBindingBase
        extends ViewDataBinding {

    public final LottieAnimationView lottieView;

    public LottieOverlayBindingBase(Object bindingComponent, View view,
                                    LottieAnimationView lottieView) {
        super(bindingComponent, view, 0);
        this.lottieView = lottieView;
    }
}
