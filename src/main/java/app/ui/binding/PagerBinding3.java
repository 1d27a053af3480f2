package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads iconBinding, tabsBinding. */
public abstract class PagerBinding3 extends ViewDataBinding {

    public final IconBinding6 iconBinding;

    public final TabsBinding2 tabsBinding;

    protected PagerBinding3(Object bindingComponent, View rootView, int localFieldCount, IconBinding6 iconBinding, TabsBinding2 tabsBinding) {
        super(bindingComponent, rootView, localFieldCount);
        this.iconBinding = iconBinding;
        this.tabsBinding = tabsBinding;
    }
}
