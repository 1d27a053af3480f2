package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads divider. */
public abstract class OverlayBinding2 extends ViewDataBinding {

    public final View divider;

    protected OverlayBinding2(Object bindingComponent, View bindingRoot, int localFieldCount, View divider) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.divider = divider;
    }
}
