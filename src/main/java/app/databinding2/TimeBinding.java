package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads timeView. */
public abstract class TimeBinding extends ViewDataBinding {

    public final View timeView;

    protected TimeBinding(Object bindingComponent, View root, int localFieldCount, View timeView) {
        super(bindingComponent, root, localFieldCount);
        this.timeView = timeView;
    }
}
