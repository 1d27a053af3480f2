/*
 * Holds typed handles for a tab screen whose tab strip and divider sit inside header and footer
 * include bindings. A concrete subclass implements setTabsInfo to bind the single variable.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.dialog5.RoomInfoFragment;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;

    public final HeaderTabBinding headerBinding;

    public final ViewPager2 tabPager;

    public final TextView firstTabText;

    public final TextView secondTabText;

    public final TabLayout tabLayout;

    public final FooterTabBinding footerBinding;

    public final View tabDivider;

    /**
     * Bound-variable slot whose type matches the parameter of setTabsInfo.
     */
    public RoomInfoFragment mTabsInfo;

    static {
        DEFAULT_INDEX = 0;
    }

    public TabsBinding(Object _bindingComponent, View _root, HeaderTabBinding headerBinding,
                ViewPager2 tabPager, TextView firstTabText, TextView secondTabText,
                FooterTabBinding footerBinding) {
        // Reserves two local field slots for observed objects.
        super(_bindingComponent, _root, 2);
        this.headerBinding = headerBinding;
        this.tabPager = tabPager;
        this.firstTabText = firstTabText;
        this.secondTabText = secondTabText;
        this.footerBinding = footerBinding;
        // Both fields are read from the includes, so headerBinding and footerBinding must be
        // non-null when this constructor runs.
        this.tabLayout = this.headerBinding.tabLayout;
        this.tabDivider = this.footerBinding.tabDivider;
    }

    public abstract void setTabsInfo(RoomInfoFragment tabsInfo);
}
