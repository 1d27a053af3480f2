package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads headerView. */
public abstract class HeaderDetailBinding extends ViewDataBinding {

    public final View headerView;

    protected HeaderDetailBinding(Object bindingComponent, View root, int localFieldCount, View headerView) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
    }
}
