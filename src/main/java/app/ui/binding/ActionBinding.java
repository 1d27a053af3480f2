/*
 * Stores the Lottie animation view and the text view that a concrete subclass supplies; root and
 * localFieldCount reach ViewDataBinding first, because Java runs super before the fields are set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of an included layout; its parent layout's binding reads effectAnimation, giftNameText. */
public abstract class ActionBinding extends ViewDataBinding {

    public final LottieAnimationView effectAnimation;

    public final TextView giftNameText;

    protected ActionBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView effectAnimation, TextView giftNameText) {
        super(bindingComponent, root, localFieldCount);
        this.effectAnimation = effectAnimation;
        this.giftNameText = giftNameText;
    }
}
