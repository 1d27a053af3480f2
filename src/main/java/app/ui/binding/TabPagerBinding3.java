/*
 * Holds a tabbed pager screen: a view pager plus two included bindings, a nav bar and a tab bar.
 * The constructor lifts the nav bar's tab layout and the tab bar's logo, help image and content
 * layout into top-level fields. inflate builds the concrete binding for that screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.meldedor.videocall.R;

public abstract class TabPagerBinding3 extends ViewDataBinding {
    public static final int NO_ID = 0;

    public TabPagerBinding3(Object bindingComponent, View root, ListHeaderBinding4 navBar, ScoreBinding tabBar, ViewPager2 viewPager) {
        // The 2 reserves observable local fields for navBar and tabBar.
        super(bindingComponent, root, 2);
        this.navBar = navBar;
        this.tabBar = tabBar;
        this.viewPager = viewPager;
        // navBar, tabBar and tabBar's nested logoBinding are dereferenced here, so none may be
        // null.
        this.tabLayout = navBar.tabLayout;
        this.logoImage = tabBar.logoBinding.logoImage;
        this.helpImage = tabBar.helpImage;
        this.contentLayout = tabBar.contentLayout;
    }

    public final ListHeaderBinding4 navBar;
    public final TabLayout tabLayout;
    public final ScoreBinding tabBar;
    public final ImageView logoImage;
    public final ImageView helpImage;
    public final ConstraintLayout contentLayout;
    public final ViewPager2 viewPager;

    /** Inflates R.layout.activity_bag and binds it through the concrete HomeFragmentBinding. */
    public static TabPagerBinding3 inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root gets no parent layout params. Each
        // call creates a new binding, passing null as the binding component.
        return new HomeFragmentBinding(null, inflater.inflate(R.layout.activity_bag, null, false));
    }
}
