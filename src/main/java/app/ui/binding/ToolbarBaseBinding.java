/*
 * Declares a toolbar layout of one included panel plus an icon, and copies the panel's title and
 * footer text into fields at construction. The 1 passed to the base is that single include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
    public static final int layoutIndex = 0;
    public final ToolbarPanelBaseBinding toolbarBinding;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;

    public ToolbarBaseBinding(Object other, View root, ToolbarPanelBaseBinding toolbarPanelBaseBinding, ImageView imageView) {
        super(other, root, 1);
        this.toolbarBinding = toolbarPanelBaseBinding;
        this.iconView = imageView;
        // The lookups go through the panel's header and footer bindings, so the panel and both
        // nested bindings must be non-null or construction throws NullPointerException.
        ConstraintLayout rootLayout = toolbarPanelBaseBinding.rootLayout;
        TextView textView = toolbarPanelBaseBinding.header.headerText;
        this.titleView = toolbarPanelBaseBinding.titleView;
        this.subtitleView = toolbarPanelBaseBinding.footer.textView;
    }
}
