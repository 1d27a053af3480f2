/*
 * Abstract data binding for an included layout that exposes one ViewPager2 and keeps a single
 * bound variable, set through an abstract setter.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.room.ui2.MicTabsDialog;

/** Binding of an included layout; its parent layout's binding reads viewPager. */
public abstract class TabContentBinding extends ViewDataBinding {

    public final ViewPager2 viewPager;

    protected MicTabsDialog mItem;

    /**
     * localFieldCount goes unchanged to ViewDataBinding.
     */
    protected TabContentBinding(Object bindingComponent, View root, int localFieldCount, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
    }

    public abstract void setItem(MicTabsDialog item);
}
