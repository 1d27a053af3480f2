package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of an included layout; its parent layout's binding reads view and asks it to bind its
 * fields when the parent's item changes.
 */
public abstract class ItemListViewModelBinding extends ViewDataBinding {

    public final View view;

    protected ItemListViewModelBinding(Object bindingComponent, View root, int localFieldCount, View view) {
        super(bindingComponent, root, localFieldCount);
        this.view = view;
    }

    public abstract void bindFields();
}
