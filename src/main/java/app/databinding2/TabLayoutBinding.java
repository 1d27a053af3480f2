/*
 * Base binding for a tab screen that holds a divider, a TabLayout and an included tab content
 * binding, whose ViewPager2 is exposed directly as viewPager. It also holds an item variable that
 * the concrete class sets through setItem.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.room.ui2.MicTabsDialog;

public abstract class TabLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final View divider;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public final TabContentBinding tabContent;

    public MicTabsDialog item;

    public TabLayoutBinding(Object obj, View view, View divider, TabLayout tabLayout, TabContentBinding tabContent) {
        // Reserves one observable local field, for the included tab content.
        super(obj, view, 1);
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.tabContent = tabContent;
        // Read from the included binding, so tabContent must be non-null at construction.
        this.viewPager = this.tabContent.viewPager;
    }

    public abstract void setItem(MicTabsDialog micTabsDialog);
}
