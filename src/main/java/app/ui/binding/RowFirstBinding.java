package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included row of the multi page layout; its parent layout's binding reads rowTitle. */
public abstract class RowFirstBinding extends ViewDataBinding {

    public final View rowTitle;

    protected RowFirstBinding(Object bindingComponent, View root, int localFieldCount, View rowTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rowTitle = rowTitle;
    }
}
