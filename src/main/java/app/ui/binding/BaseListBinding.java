/*
 * Declares, as public final fields, four nested include bindings (header, footer, body,
 * actionBinding) and four plain views of one layout, all supplied through the single constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Abstract binding of a layout; CampaignPanelBinding fills its views in constructor order. */
public abstract class BaseListBinding extends ViewDataBinding {

    public final TopBarBinding header;

    public final ImageView iconImage;

    public final PanelBinding2 footer;

    public final ItemBinding body;

    public final TextView titleText;

    public final TextView subtitleText;

    public final BottomBinding actionBinding;

    public final View dividerView;

    /**
     * Arguments are stored in parameter order, with include bindings and plain views interleaved,
     * so a subclass call must match this exact order.
     */
    protected BaseListBinding(Object bindingComponent, View root, TopBarBinding header, ImageView iconImage, PanelBinding2 footer, ItemBinding body, TextView titleText, TextView subtitleText, BottomBinding actionBinding, View dividerView) {
        // Passes 4 as ViewDataBinding's local field count, a fixed value not taken from the
        // caller.
        super(bindingComponent, root, 4);
        this.header = header;
        this.iconImage = iconImage;
        this.footer = footer;
        this.body = body;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionBinding = actionBinding;
        this.dividerView = dividerView;
    }
}
