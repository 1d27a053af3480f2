package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads rootView. */
public abstract class IncludedBinding extends ViewDataBinding {

    public final View rootView;

    protected IncludedBinding(Object bindingComponent, View root, int localFieldCount, View rootView) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
    }
}
