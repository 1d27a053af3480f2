/*
 * Holds a pager screen's image, title, refresh layout, pager container and ViewPager2, together
 * with two included bindings. The included block's text view is also copied into countView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.meldedor.videocall.lib_commons.widget.ViewPager2Container;
import com.opensource.svgaplayer.SVGAImageView;

// Base binding class for data binding generation
public abstract class ViewPagerBaseBinding extends ViewDataBinding {

    /**
     * Bound from an included layout; its textView is also exposed as countView.
     */
    public final CardInfoBinding2 includedBlock;

    public final PanelBinding3 includedPanel;

    public final ImageView imageView;

    public final TextView titleView;

    public final ViewPager2Container pagerContainer;

    public final ViewPager2 viewPager;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView countView;

    public ViewPagerBaseBinding(Object obj, View view, ImageView imageView,
        SwipeRefreshLayout refreshLayout, TextView titleView, CardInfoBinding2 includedBlock, ViewPager2Container pagerContainer,
        ViewPager2 viewPager, PanelBinding3 includedPanel) {
        // Reserves two local field ids for observed values.
        super(obj, view, 2);
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.includedBlock = includedBlock;
        this.pagerContainer = pagerContainer;
        this.viewPager = viewPager;
        this.includedPanel = includedPanel;
        // includedBlock must be non-null, and so must includedPanel with its svgaBlock and
        // labelBlock, because the constructor reads views from them.
        this.countView = includedBlock.textView;
        SVGAImageView svgaView = includedPanel.svgaBlock.svgaView;
        TextView labelView = includedPanel.labelBlock.labelView;
    }
    public static final int ROOT_ID = 0;
}
