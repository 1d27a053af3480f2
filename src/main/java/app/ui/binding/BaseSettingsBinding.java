/*
 * Declares one layout's views and four include bindings as public final fields, set once by the
 * constructor, plus a mutable model reference. A subclass supplies the views and implements
 * setModel to bind a UserInfoActivity; this class never reads or writes model itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.moment.preview.UserInfoActivity;

import com.airbnb.lottie.LottieAnimationView;

/** Abstract binding of a layout; SettingsBinding fills its views in constructor order. */
public abstract class BaseSettingsBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final LottieAnimationView loadingAnimation;

    public final SettingsBinding_Action actionBinding;

    public final ImageView iconImage;

    public final SettingsSwitchBinding switchBinding;

    public final SettingsHeaderBinding headerBinding;

    public final Space bottomSpace;

    public final BaseTextBinding2 textBinding;

    /** The layout's model variable, shared with the four includes. */
    public UserInfoActivity model;

    protected BaseSettingsBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, LottieAnimationView loadingAnimation, SettingsBinding_Action actionBinding, ImageView iconImage, SettingsSwitchBinding switchBinding, SettingsHeaderBinding headerBinding, Space bottomSpace, BaseTextBinding2 textBinding) {
        // The local field count passed to ViewDataBinding is fixed at 4 here.
        super(bindingComponent, root, 4);
        this.rootLayout = rootLayout;
        this.loadingAnimation = loadingAnimation;
        this.actionBinding = actionBinding;
        this.iconImage = iconImage;
        this.switchBinding = switchBinding;
        this.headerBinding = headerBinding;
        this.bottomSpace = bottomSpace;
        this.textBinding = textBinding;
    }

    /**
     * Implemented by the subclass; the public model field can also be assigned directly, which
     * bypasses whatever setModel does.
     */
    public abstract void setModel(UserInfoActivity model);
}
