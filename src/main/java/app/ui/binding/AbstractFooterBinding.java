/*
 * Holds direct references to the views of a layout with a ConstraintLayout root, an icon, a title,
 * a divider and three included bindings, so callers can reach them as fields. The constructor
 * stores each view it is passed, then takes one view from each included binding. The header,
 * footer and action bindings therefore must be non-null when it runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFooterBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final RoomHeaderBinding headerBinding;
    public final TextView titleText;
    public final RoomFooterBinding footerBinding;
    public final RoomActionBinding actionBinding;
    public final TextView headerText;
    public final TextView footerText;
    public final View actionView;
    public final View dividerView;

    public AbstractFooterBinding(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, RoomHeaderBinding roomHeaderBinding, TextView textView, RoomFooterBinding roomFooterBinding, RoomActionBinding roomActionBinding, View dividerView) {
        // The third argument is the local field count that ViewDataBinding reserves for observed
        // fields, and here it is 3.
        super(obj, view, 3);
        this.rootLayout = constraintLayout;
        this.iconView = imageView;
        this.headerBinding = roomHeaderBinding;
        this.titleText = textView;
        this.footerBinding = roomFooterBinding;
        this.actionBinding = roomActionBinding;
        this.dividerView = dividerView;
        // These three are copied once, so they keep pointing at the views the includes held at
        // construction.
        this.headerText = roomHeaderBinding.textView;
        this.footerText = roomFooterBinding.textView;
        this.actionView = roomActionBinding.actionView;
    }
}
