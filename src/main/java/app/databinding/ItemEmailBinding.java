package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of an included layout; its parent layout's binding reads container and the text of its
 * two nested label includes.
 */
public abstract class ItemEmailBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final ListLabelBinding primaryBinding;

    public final ListLabelBinding secondaryBinding;

    protected ItemEmailBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, ListLabelBinding primaryBinding, ListLabelBinding secondaryBinding) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.primaryBinding = primaryBinding;
        this.secondaryBinding = secondaryBinding;
    }
}
