package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of an included layout; its parent layout's binding reads badgeView, bioView, coverView and
 * the views of its follow, icon and progress includes, and sets its setText.
 */
public abstract class NameBinding3 extends ViewDataBinding {

    public final ImageView badgeView;

    public final TextView bioView;

    public final ImageView coverView;

    public final FollowViewBinding followBinding;

    public final CardHeaderBinding iconBinding;

    public final ProgressViewBinding progressBinding;

    protected NameBinding3(Object bindingComponent, View root, int localFieldCount, ImageView badgeView, TextView bioView, ImageView coverView, FollowViewBinding followBinding, CardHeaderBinding iconBinding, ProgressViewBinding progressBinding) {
        super(bindingComponent, root, localFieldCount);
        this.badgeView = badgeView;
        this.bioView = bioView;
        this.coverView = coverView;
        this.followBinding = followBinding;
        this.iconBinding = iconBinding;
        this.progressBinding = progressBinding;
    }

    public abstract void setText(String value);
}
