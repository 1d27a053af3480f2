/*
 * Holds the views of a layout with a ViewPager2 and a TabLayout for data binding. The constructor
 * stores three included bindings and four plain views. It then lifts a tab icon, the TabLayout and
 * a tab title out of the header, content and footer bindings. PagerBinding2 is the concrete
 * subclass that supplies these from a mapped view tree.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MainTabBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;
    public final PagerHeaderBinding headerBinding;
    public final ImageView logoImage;
    public final ConstraintLayout rootLayout;
    public final ContentBinding2 contentBinding;
    public final FooterBinding2 footerBinding;
    public final View dividerView;
    public final ViewPager2 pager;
    public final AppCompatImageView tabIcon;
    public final TabLayout tabLayout;
    public final TextView tabTitle;

    static {
        DEFAULT_STATE = 0;
    }

    public MainTabBinding(final Object _bindingComponent, final View _root, final PagerHeaderBinding headerBinding,
                          final ImageView logoImage, final ConstraintLayout rootLayout,
                          final ContentBinding2 contentBinding, final FooterBinding2 footerBinding,
                          final View dividerView, final ViewPager2 pager) {
        // Three observed local fields, one per included binding; PagerBinding2 tracks them as
        // local ids 0 to 2.
        super(_bindingComponent, _root, 3);
        this.headerBinding = headerBinding;
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        this.contentBinding = contentBinding;
        this.footerBinding = footerBinding;
        this.dividerView = dividerView;
        this.pager = pager;
        // These reads require headerBinding, contentBinding and footerBinding to be non-null.
        this.tabIcon = headerBinding.tabIcon;
        this.tabLayout = contentBinding.tabLayout;
        this.tabTitle = footerBinding.tabTitle;
    }
}
