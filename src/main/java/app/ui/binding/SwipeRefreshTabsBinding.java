/*
 * Holds a layout with a swipe-to-refresh container, a ViewPager2 and an included tab binding, and
 * reserves one local observable slot. The TabLayout is copied out of the included binding so it
 * can be reached directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class SwipeRefreshTabsBinding extends ViewDataBinding {

  public SwipeRefreshTabsBinding(Object component, View root, View tabsView, SwipeRefreshLayout refreshLayout, IncludedTabBinding tabsBinding, ViewPager2 viewPager) {
    super(component, root, 1);
    this.tabsView = tabsView;
    this.refreshLayout = refreshLayout;
    this.tabsBinding = tabsBinding;
    this.viewPager = viewPager;
    // Reading tabLayout here requires tabsBinding to be non-null.
    this.tabLayout = tabsBinding.tabLayout;
  }
  public static final int NONE;
  public final View tabsView;
  public final SwipeRefreshLayout refreshLayout;
  public final IncludedTabBinding tabsBinding;
  public final ViewPager2 viewPager;
  public final TabLayout tabLayout;

  static {
    NONE = 0;
  }
}
