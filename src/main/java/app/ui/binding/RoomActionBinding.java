package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads actionView. */
public abstract class RoomActionBinding extends ViewDataBinding {

    public final View actionView;

    protected RoomActionBinding(Object bindingComponent, View root, int localFieldCount, View actionView) {
        super(bindingComponent, root, localFieldCount);
        this.actionView = actionView;
    }
}
