package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads rootView. */
public abstract class FocusDimSideBinding extends ViewDataBinding {

    public final View rootView;

    protected FocusDimSideBinding(Object bindingComponent, View bindingRoot, int localFieldCount, View rootView) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.rootView = rootView;
    }
}
