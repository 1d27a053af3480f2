/*
 * Abstract base keeping one LottieAnimationView reference and declaring zero observed local fields
 * to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBindingBase
        extends ViewDataBinding {

    public final LottieAnimationView lottieView;

    public LottieBindingBase(Object bindingComponent, View view,
                             LottieAnimationView lottieView) {
        super(bindingComponent, view, 0);
        this.lottieView = lottieView;
    }
}
