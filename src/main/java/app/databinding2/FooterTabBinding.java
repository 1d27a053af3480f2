/*
 * Abstract data-binding base for a layout with a divider view and one RoomInfoFragment variable.
 * The generated subclass implements the setter, and the value is kept in mTabsInfo.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog5.RoomInfoFragment;

/** Binding of an included layout; its parent layout's binding reads tabDivider. */
public abstract class FooterTabBinding extends ViewDataBinding {

    public final View tabDivider;

    protected RoomInfoFragment mTabsInfo;

    protected FooterTabBinding(Object bindingComponent, View root, int localFieldCount, View tabDivider) {
        super(bindingComponent, root, localFieldCount);
        this.tabDivider = tabDivider;
    }

    public abstract void setTabsInfo(RoomInfoFragment tabsInfo);
}
