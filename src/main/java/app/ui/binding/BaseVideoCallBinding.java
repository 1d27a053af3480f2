/*
 * Holds the plain views and seven included child bindings of one layout in fields that the
 * constructor fixes. VideoCallBinding fills them from its mapped bindings array. It implements
 * setModel by storing the UserInfoActivity in the one mutable field, and hands that model to each
 * child during executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class BaseVideoCallBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView avatarIcon;
    /**
     * The only non-final field; it stays null until a subclass's setModel assigns it.
     */
    public app.moment.preview.UserInfoActivity model;
    public final androidx.appcompat.widget.AppCompatImageView coverImage;
    public final app.ui.binding.CallControlsBinding controlsBinding;
    public final android.widget.ImageView closeIcon;
    public final app.ui.binding.CallFooterBinding footerBinding;
    public final android.widget.LinearLayout controlsContainer;
    public final app.ui.binding.BaseAvatarBinding avatarBinding;
    public final app.ui.binding.CallTitleBinding titleBinding;
    public final app.ui.binding.CallAvatarBinding avatarSection;
    public final app.ui.binding.BaseIconBinding iconBinding;
    public final android.widget.TextView timeText;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final app.ui.binding.CallStatusBinding statusBinding;
    public final android.widget.TextView nameText;

    public abstract void setModel(app.moment.preview.UserInfoActivity Model);

    /**
     * Parameters follow the order in which VideoCallBinding unpacks its bindings array, not field
     * order. The two ImageView and the two TextView parameters share types, so swapping either
     * pair still compiles but binds the wrong views.
     */
    public BaseVideoCallBinding(Object bindingComponent, View root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView avatarIcon
        , app.ui.binding.BaseIconBinding iconBinding
        , androidx.appcompat.widget.AppCompatImageView coverImage
        , android.widget.ImageView closeIcon
        , app.ui.binding.BaseAvatarBinding avatarBinding
        , app.ui.binding.CallControlsBinding controlsBinding
        , android.widget.LinearLayout controlsContainer
        , app.ui.binding.CallStatusBinding statusBinding
        , app.ui.binding.CallAvatarBinding avatarSection
        , TextView timeText
        , app.ui.binding.CallTitleBinding titleBinding
        , TextView nameText
        , app.ui.binding.CallFooterBinding footerBinding
        , com.google.android.material.tabs.TabLayout tabLayout
    ) {
        // The 7 sets how many observable local fields ViewDataBinding tracks: one per included
        // binding, matching local ids 0 to 6 in the subclass's onFieldChange.
        super(bindingComponent, root, 7);
        this.rootLayout = rootLayout;
        this.avatarIcon = avatarIcon;
        this.iconBinding = iconBinding;
        this.coverImage = coverImage;
        this.closeIcon = closeIcon;
        this.avatarBinding = avatarBinding;
        this.controlsBinding = controlsBinding;
        this.controlsContainer = controlsContainer;
        this.statusBinding = statusBinding;
        this.avatarSection = avatarSection;
        this.timeText = timeText;
        this.titleBinding = titleBinding;
        this.nameText = nameText;
        this.footerBinding = footerBinding;
        this.tabLayout = tabLayout;
    }

}
