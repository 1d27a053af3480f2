/*
 * Holds typed references to the views and included-layout bindings of one banner-and-list screen,
 * so subclasses and callers reach them without lookups. The constructor stores each view or
 * include it is given, then copies some inner views out of the includes into top-level fields: the
 * badge image, the banner, the product list, the summary text and the note text. Both paths then
 * lead to the same object. The base class tracks nine observable local fields through the count
 * passed to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class BannerListBinding extends ViewDataBinding {
    /**
     * Fixed at 0 in the static block below; nothing in this class reads it.
     */
    public static final int DEFAULT_VALUE;
    public final HeaderBinding3 headerLayout;
    public final BadgeBinding4 badgeLayout;
    public final FooterBinding3 footerLayout;
    public final ToolbarBinding5 emptyLayout;
    public final Banner banner;
    public final BannerBinding bannerLayout;
    public final RecyclerView productList;
    public final ProductListBinding productListLayout;
    public final RecyclerView categoryList;
    public final SummaryBinding summaryLayout;
    public final TextView summaryText;
    public final NestedScrollView scrollContainer;
    public final SubtitleBinding2 subtitleLayout;
    public final TextView priceText;
    public final NoteBinding noteLayout;
    public final TextView noteText;
    public final TextView countText;
    public final TextView titleText2;
    public final ImageView badgeImage;
    public final ImageView avatarImage;
    public final ImageView iconImage;
    public final View spacerView;
    public final View dividerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public BannerListBinding(Object bindingComponent, View root, HeaderBinding3 headerLayout, FooterBinding3 footerLayout, ToolbarBinding5 emptyLayout, BadgeBinding4 badgeLayout, ImageView iconImage, ImageView avatarImage, BannerBinding bannerLayout, RecyclerView categoryList, ProductListBinding productListLayout, NestedScrollView scrollContainer, SummaryBinding summaryLayout, TextView titleText2, SubtitleBinding2 subtitleLayout, TextView priceText, NoteBinding noteLayout, TextView countText, View dividerView, View spacerView) {
        // 9 is the number of observable local fields the data binding base keeps listeners for, so
        // any local field id a subclass handles must stay below it.
        super(bindingComponent, root, 9);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.emptyLayout = emptyLayout;
        this.badgeLayout = badgeLayout;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.bannerLayout = bannerLayout;
        this.categoryList = categoryList;
        this.productListLayout = productListLayout;
        this.scrollContainer = scrollContainer;
        this.summaryLayout = summaryLayout;
        this.titleText2 = titleText2;
        this.subtitleLayout = subtitleLayout;
        this.priceText = priceText;
        this.noteLayout = noteLayout;
        this.countText = countText;
        this.dividerView = dividerView;
        this.spacerView = spacerView;
        // These reads dereference the include bindings. The six include parameters they touch
        // (badge, banner, product list, summary, subtitle and note layouts) must therefore be
        // non-null, or construction throws NullPointerException. They must also come after the
        // assignments above, which fill those fields.
        this.badgeImage = this.badgeLayout.badgeImage;
        this.banner = this.bannerLayout.banner;
        this.productList = this.productListLayout.productList;
        this.summaryText = this.summaryLayout.summaryText;
        TextView subtitleText = this.subtitleLayout.subtitleText;
        this.noteText = this.noteLayout.noteText;
    }
}
