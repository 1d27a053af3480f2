/*
 * Abstract binding that stores references to views of one layout: two LinearLayouts, a
 * ConstraintLayout, an icon ImageView and a title TextView. It also stores an IconBinding2 and a
 * BadgeBinding2. It only keeps what a subclass passes after mapping its views, and it reserves two
 * observable-field slots with ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBaseBinding extends ViewDataBinding {

    public final LinearLayout actionLayout;
    public final BadgeBinding2 badgeBinding;
    public final IconBinding2 iconBinding;
    public final ImageView iconView;
    public final TextView titleView;
    public final ConstraintLayout contentLayout;
    public final LinearLayout rootLayout;

    /**
     * Arguments are matched by position, and the parameter actionView is kept as actionLayout, so
     * a subclass must follow this order exactly.
     */
    public LottieBaseBinding(Object component, View view, LinearLayout rootLayout, ConstraintLayout contentLayout, ImageView iconView, ImageView imageView, LottieAnimationView animationView, LinearLayout actionView, IconBinding2 iconBinding, BadgeBinding2 badgeBinding, TextView titleView) {
        // The 2 sets how many observable local fields ViewDataBinding keeps listener slots for in
        // this binding.
        super(component, view, 2);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.actionLayout = actionView;
        this.iconBinding = iconBinding;
        this.badgeBinding = badgeBinding;
        this.titleView = titleView;
    }
}
