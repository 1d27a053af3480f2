package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads its badgeView. */
public abstract class AvatarBadgeBinding extends ViewDataBinding {

    public final View badgeView;

    protected AvatarBadgeBinding(Object bindingComponent, View root, int localFieldCount, View badgeView) {
        super(bindingComponent, root, localFieldCount);
        this.badgeView = badgeView;
    }
}
