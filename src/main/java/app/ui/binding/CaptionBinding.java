package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads badgeView. */
public abstract class CaptionBinding extends ViewDataBinding {

    public final View badgeView;

    protected CaptionBinding(Object bindingComponent, View root, int localFieldCount, View badgeView) {
        super(bindingComponent, root, localFieldCount);
        this.badgeView = badgeView;
    }
}
