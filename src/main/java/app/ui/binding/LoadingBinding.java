package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads dividerView. */
public abstract class LoadingBinding extends ViewDataBinding {

    public final View dividerView;

    protected LoadingBinding(Object bindingComponent, View root, int localFieldCount, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
    }
}
