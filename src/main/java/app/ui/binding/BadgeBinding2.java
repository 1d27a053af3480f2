package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import android.widget.TextView;

/** Binding of an included layout; its parent layout's binding reads actionBinding, giftAnimation, giftImage, giftLayout. */
public abstract class BadgeBinding2 extends ViewDataBinding {

    /** Read by the parent layout's binding (it stays null until a view is assigned). */
    public TextView textView;

    public final ActionBinding actionBinding;

    public final LottieAnimationView giftAnimation;

    public final ImageView giftImage;

    public final ConstraintLayout giftLayout;

    protected BadgeBinding2(Object bindingComponent, View root, int localFieldCount, ActionBinding actionBinding, LottieAnimationView giftAnimation, ImageView giftImage, ConstraintLayout giftLayout) {
        super(bindingComponent, root, localFieldCount);
        this.actionBinding = actionBinding;
        this.giftAnimation = giftAnimation;
        this.giftImage = giftImage;
        this.giftLayout = giftLayout;
    }
}
