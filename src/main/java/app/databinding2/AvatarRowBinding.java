/*
 * Holds the views of one layout for data binding. The constructor stores the root
 * ConstraintLayout, two images, two included bindings and a name label. It then lifts a status
 * icon, a level label and a score label out of those included bindings, so callers can reach them
 * directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarRowBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView avatarImage;
    public final ImageView badgeImage;
    public final IconRowBinding infoBinding;
    public final ActionBinding2 actionBinding;
    public final TextView nameText;
    public final AppCompatImageView statusIcon;
    public final TextView levelText;
    public final TextView scoreText;

    public AvatarRowBinding(final Object _bindingComponent, final View _root, final ConstraintLayout rootLayout,
                            final ImageView avatarImage, final ImageView badgeImage, final IconRowBinding infoBinding,
                            final ActionBinding2 actionBinding, final TextView nameText) {
        // The 2 sizes the table of observed local fields that ViewDataBinding keeps, matching the
        // two included bindings passed in here.
        super(_bindingComponent, _root, 2);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.infoBinding = infoBinding;
        this.actionBinding = actionBinding;
        this.nameText = nameText;
        // These three fields are read out of the included bindings, so infoBinding,
        // infoBinding.toolbar and actionBinding must all be non-null when this runs.
        this.statusIcon = infoBinding.icon;
        this.levelText = infoBinding.toolbar.levelText;
        this.scoreText = actionBinding.textView;
    }
}
