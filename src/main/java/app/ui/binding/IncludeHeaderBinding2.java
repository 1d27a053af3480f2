package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads root. */
public abstract class IncludeHeaderBinding2 extends ViewDataBinding {

    public final View root;

    protected IncludeHeaderBinding2(Object bindingComponent, View rootView, int localFieldCount, View root) {
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
    }
}
