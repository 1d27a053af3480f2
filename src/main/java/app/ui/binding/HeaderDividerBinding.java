package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads dividerView. */
public abstract class HeaderDividerBinding extends ViewDataBinding {

    public final View dividerView;

    protected HeaderDividerBinding(Object bindingComponent, View bindingRoot, int localFieldCount, View dividerView) {
        super(bindingComponent, bindingRoot, localFieldCount);
        this.dividerView = dividerView;
    }
}
