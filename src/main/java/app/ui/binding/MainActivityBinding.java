/*
 * Abstract binding for a tabbed host screen. It holds an ImageView, an included tab binding, the
 * TabLayout taken from that include, and a ViewPager2, with one observable field slot. A static
 * helper inflates the layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.meldedor.videocall.R;

public abstract class MainActivityBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TabLayout tabLayout;

  public final TabsIncludeBinding tabsBinding;

  public final ViewPager2 viewPager;

  public MainActivityBinding(final Object _bindingComponent, final View _root,
      final ImageView imageView, final TabsIncludeBinding tabsBinding,
      final ViewPager2 viewPager) {
    super(_bindingComponent, _root, 1);
    this.imageView = imageView;
    this.tabsBinding = tabsBinding;
    // tabLayout is read from the include, so tabsBinding must not be null here or construction
    // throws.
    this.tabLayout = this.tabsBinding.tabLayout;
    this.viewPager = viewPager;
  }

  public static final int DEFAULT_INDEX = 0;

  /** Inflates R.layout.activity_tabbed_host (PagerBinding4's layout: dk9 include, d66, jde). */
  public static MainActivityBinding inflate(final LayoutInflater inflater) {
    // A null parent with attach set to false inflates the root detached, leaving the caller to
    // attach it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_tabbed_host, null, false);
  }
}
