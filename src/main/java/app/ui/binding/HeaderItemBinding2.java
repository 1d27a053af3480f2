/*
 * Holds a header layout's root, avatar and divider plus two included bindings, a toolbar and a
 * footer. The constructor lifts the toolbar's title view and the footer's subtitle view into
 * top-level fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderItemBinding2 extends ViewDataBinding {
    public HeaderItemBinding2(Object _bindingComponent, View root, ConstraintLayout rootLayout, ImageView avatarImage, ToolbarBinding8 toolbar, FooterBinding5 footer, View divider) {
        // The 2 reserves observable local fields for the toolbar and footer bindings.
        super(_bindingComponent, root, 2);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.toolbar = toolbar;
        this.footer = footer;
        this.divider = divider;
        // toolbar and footer are dereferenced here, so neither may be null.
        this.titleView = toolbar.titleView;
        this.subtitleView = footer.subtitleView;
    }
    public final ConstraintLayout rootLayout;
    public final ImageView avatarImage;
    public final ToolbarBinding8 toolbar;
    public final TextView titleView;
    public final FooterBinding5 footer;
    public final TextView subtitleView;
    public final View divider;
}
