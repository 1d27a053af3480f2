package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads dividerView. */
public abstract class StatsBinding extends ViewDataBinding {

    public final View dividerView;

    protected StatsBinding(Object bindingComponent, View root, int localFieldCount, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
    }
}
