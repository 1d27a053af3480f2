package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included row of the multi page layout; its parent layout's binding reads rowSubtitle. */
public abstract class RowSecondBinding extends ViewDataBinding {

    public final View rowSubtitle;

    protected RowSecondBinding(Object bindingComponent, View root, int localFieldCount, View rowSubtitle) {
        super(bindingComponent, root, localFieldCount);
        this.rowSubtitle = rowSubtitle;
    }
}
