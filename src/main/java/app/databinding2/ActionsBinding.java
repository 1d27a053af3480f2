package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads separator. */
public abstract class ActionsBinding extends ViewDataBinding {

    public final View separator;

    protected ActionsBinding(Object bindingComponent, View root, int localFieldCount, View separator) {
        super(bindingComponent, root, localFieldCount);
        this.separator = separator;
    }
}
