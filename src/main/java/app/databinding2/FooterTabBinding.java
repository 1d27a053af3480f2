package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads tabDivider. */
public abstract class FooterTabBinding extends ViewDataBinding {

    public final View tabDivider;

    protected FooterTabBinding(Object bindingComponent, View root, int localFieldCount, View tabDivider) {
        super(bindingComponent, root, localFieldCount);
        this.tabDivider = tabDivider;
    }
}
