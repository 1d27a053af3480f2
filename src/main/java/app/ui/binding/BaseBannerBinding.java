/*
 * Declares the views and included-layout bindings of a banner layout as public final fields, which
 * a subclass supplies through the one constructor; it holds no other state and binds no data
 * itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/** Abstract binding of a layout; BannerBinding3 fills its views in constructor order. */
public abstract class BaseBannerBinding extends ViewDataBinding {

    public final Banner banner;

    public final View dividerView;

    public final ItemPanelBinding2 panelBinding;

    public final TextView titleText;

    public final ItemListBinding4 listBinding;

    public final ConstraintLayout contentLayout;

    protected BaseBannerBinding(Object bindingComponent, View root, Banner banner, View dividerView, ItemPanelBinding2 panelBinding, TextView titleText, ItemListBinding4 listBinding, ConstraintLayout contentLayout) {
        // Passes 2 as the count of local fields that ViewDataBinding tracks for change
        // observation, fixed here rather than taken from the caller.
        super(bindingComponent, root, 2);
        this.banner = banner;
        this.dividerView = dividerView;
        this.panelBinding = panelBinding;
        this.titleText = titleText;
        this.listBinding = listBinding;
        this.contentLayout = contentLayout;
    }
}
