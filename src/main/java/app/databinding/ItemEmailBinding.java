package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads container. */
public abstract class ItemEmailBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    protected ItemEmailBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
