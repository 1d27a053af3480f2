/*
 * Abstract holder for a profile card layout with two image views and three text views. It passes 0
 * as the count of observed local fields and only stores the view references it is given.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding extends ViewDataBinding {

    public final ConstraintLayout root;

    public final ImageView avatar;

    public final ImageView icon;

    public final TextView nameText;

    public final TextView statusText;

    public final TextView timeText;

    public ProfileCardBinding(Object _bindingComponent, View _root,
                              ConstraintLayout root,
                              ImageView avatar,
                              ImageView icon,
                              TextView nameText,
                              TextView statusText,
                              TextView timeText) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.avatar = avatar;
        this.icon = icon;
        this.nameText = nameText;
        this.statusText = statusText;
        this.timeText = timeText;
    }
}
