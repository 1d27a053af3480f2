package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads badgeView. */
public abstract class BadgeBinding extends ViewDataBinding {

    public final ImageView badgeView;

    protected BadgeBinding(Object bindingComponent, View root, int localFieldCount, ImageView badgeView) {
        super(bindingComponent, root, localFieldCount);
        this.badgeView = badgeView;
    }
}
