package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding holds it and reads one view field of it. */
public abstract class ResultBinding extends ViewDataBinding {

    /** Read by the parent layout's binding (it stays null until a view is assigned). */
    public View view;

    protected ResultBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
