package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included row of the multi page layout; its parent layout's binding reads rowValue. */
public abstract class RowThirdBinding extends ViewDataBinding {

    public final View rowValue;

    protected RowThirdBinding(Object bindingComponent, View root, int localFieldCount, View rowValue) {
        super(bindingComponent, root, localFieldCount);
        this.rowValue = rowValue;
    }
}
