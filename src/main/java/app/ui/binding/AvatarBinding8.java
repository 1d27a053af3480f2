package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads view. */
public abstract class AvatarBinding8 extends ViewDataBinding {

    public final View view;

    protected AvatarBinding8(Object bindingComponent, View root, int localFieldCount, View view) {
        super(bindingComponent, root, localFieldCount);
        this.view = view;
    }
}
