package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads bottomDivider. */
public abstract class BadgeStateBinding extends ViewDataBinding {

    public final View bottomDivider;

    protected BadgeStateBinding(Object bindingComponent, View root, int localFieldCount, View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.bottomDivider = bottomDivider;
    }
}
