package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads topDivider. */
public abstract class AvatarBinding5 extends ViewDataBinding {

    public final View topDivider;

    protected AvatarBinding5(Object bindingComponent, View root, int localFieldCount, View topDivider) {
        super(bindingComponent, root, localFieldCount);
        this.topDivider = topDivider;
    }
}
