package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads rootView. */
public abstract class FabBinding extends ViewDataBinding {

    public final View rootView;

    protected FabBinding(Object bindingComponent, View root, int localFieldCount, View rootView) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
    }
}
