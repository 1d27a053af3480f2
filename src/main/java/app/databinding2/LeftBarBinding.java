package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of an included layout; its parent layout's binding reads animationView. */
public abstract class LeftBarBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;

    protected LeftBarBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animationView) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
    }
}
