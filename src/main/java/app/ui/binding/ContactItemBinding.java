/*
 * Holds a contact row layout built from two included bindings, a header and an actions strip, plus
 * a background image and an avatar. The constructor stores these, then lifts the header's nested
 * status, name, icon and text views and the actions strip's view into top-level fields, so callers
 * can reach them in one step.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

public abstract class ContactItemBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public ContactItemBinding(Object bindingComponent, View root, ContactHeaderBinding headerBinding, ViewOnlyBinding actionsBinding, ImageView backgroundImage, AvatarImageView avatarImage) {
        // The 2 reserves observable local fields for the header and actions bindings.
        super(bindingComponent, root, 2);
        this.headerBinding = headerBinding;
        this.actionsBinding = actionsBinding;
        this.backgroundImage = backgroundImage;
        this.avatarImage = avatarImage;
        ConstraintLayout headerRoot = headerBinding.rootLayout;
        ImageView firstIcon = headerBinding.firstIconBinding.iconView;
        ImageView secondIcon = headerBinding.secondIconBinding.iconView;
        // headerBinding and its nested status and name bindings are dereferenced here, as is
        // actionsBinding below, so none of them may be null.
        this.onlineIcon = headerBinding.statusBinding.onlineIcon;
        this.verifiedIcon = headerBinding.verifiedIcon;
        this.moreIcon = headerBinding.moreIcon;
        this.nameText = headerBinding.nameBinding.nameText;
        this.phoneText = headerBinding.phoneText;
        this.emailText = headerBinding.emailText;
        // separator is the actions binding's only view, exposed directly.
        this.separator = actionsBinding.view;
    }

    public final ContactHeaderBinding headerBinding;
    public final ViewOnlyBinding actionsBinding;
    public final ImageView backgroundImage;
    public final AvatarImageView avatarImage;
    public final ImageView onlineIcon;
    public final TextView emailText;
    public final TextView phoneText;
    public final ImageView verifiedIcon;
    public final TextView nameText;
    public final ImageView moreIcon;
    public final View separator;
}
