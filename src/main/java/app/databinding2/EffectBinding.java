package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads view. */
public abstract class EffectBinding extends ViewDataBinding {

    public final View view;

    protected EffectBinding(Object bindingComponent, View root, int localFieldCount, View view) {
        super(bindingComponent, root, localFieldCount);
        this.view = view;
    }
}
