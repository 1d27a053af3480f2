/*
 * Holds a user row layout: three icons plus two included bindings, a title bar and a badge. The
 * constructor lifts the title bar's avatar image and the badge's name text into top-level fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UserRowBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public UserRowBinding(Object bindingComponent, View root, TitleBarBinding2 titleBar, ImageView iconLeft, ImageView iconCenter, ImageView iconRight, BadgeBinding5 badge) {
        // The 2 reserves observable local fields for titleBar and badge.
        super(bindingComponent, root, 2);
        this.titleBar = titleBar;
        this.iconLeft = iconLeft;
        this.iconCenter = iconCenter;
        this.iconRight = iconRight;
        this.badge = badge;
        // titleBar and badge are dereferenced here, so neither may be null.
        this.avatarImage = titleBar.avatarImage;
        this.nameText = badge.nameText;
    }

    public final TitleBarBinding2 titleBar;
    public final BadgeBinding5 badge;
    public final ImageView avatarImage;
    public final ImageView iconLeft;
    public final ImageView iconCenter;
    public final TextView nameText;
    public final ImageView iconRight;
}
