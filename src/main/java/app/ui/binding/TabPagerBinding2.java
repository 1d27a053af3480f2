/*
 * Abstract holder for a TabLayout plus an included layout that owns a ViewPager2. The pager is
 * copied out of the included binding so callers reach it without going through headerLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ViewPager2 viewPager;

  public final IncludedTabPagerBinding headerLayout;

  public final TabLayout tabLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public TabPagerBinding2(Object _bindingComponent, View _root,
      TabLayout tabLayout, IncludedTabPagerBinding headerLayout) {
    // One observed local field.
    super(_bindingComponent, _root, 1);
    this.tabLayout = tabLayout;
    this.headerLayout = headerLayout;
    // headerLayout must be non-null, because its viewPager is read here.
    this.viewPager = headerLayout.viewPager;
  }
}
