package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads emptyContainer. */
public abstract class ItemTagBinding extends ViewDataBinding {

    public final FrameLayout emptyContainer;

    protected ItemTagBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout emptyContainer) {
        super(bindingComponent, root, localFieldCount);
        this.emptyContainer = emptyContainer;
    }
}
