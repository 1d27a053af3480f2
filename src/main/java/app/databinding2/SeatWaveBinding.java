package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of an included layout; its parent layout's binding reads animation. */
public abstract class SeatWaveBinding extends ViewDataBinding {

    public final LottieAnimationView animation;

    protected SeatWaveBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animation) {
        super(bindingComponent, root, localFieldCount);
        this.animation = animation;
    }
}
