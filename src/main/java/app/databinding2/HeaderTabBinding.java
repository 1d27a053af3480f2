/*
 * Abstract data-binding base exposing a TabLayout of an included layout and one RoomInfoFragment
 * variable, held in mTabsInfo. The setter is left to the generated subclass, and the base never
 * reads the field.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import app.dialog5.RoomInfoFragment;

/** Binding of an included layout; its parent layout's binding reads tabLayout. */
public abstract class HeaderTabBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    protected RoomInfoFragment mTabsInfo;

    protected HeaderTabBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
    }

    public abstract void setTabsInfo(RoomInfoFragment tabsInfo);
}
