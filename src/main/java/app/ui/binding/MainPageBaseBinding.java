/*
 * Holds the views and nested include bindings of one page layout, so code using the page reads
 * them as final fields instead of looking them up. A concrete subclass passes every view in
 * through the constructor. The base hands the binding component and root on to ViewDataBinding and
 * stores the rest unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Abstract binding of a layout; MainPageBinding fills its views in constructor order. */
public abstract class MainPageBaseBinding extends ViewDataBinding {

    public final HeaderBinding9 headerBinding;

    public final ContentBinding7 contentBinding;

    public final FooterBinding7 footerBinding;

    public final ToolbarBinding11 toolbarBinding;

    public final View dividerView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ListHeaderBinding5 listHeaderBinding;

    public final TextView labelText;

    /** The invite page's share button (InviteShareFragment). */
    public final LinearLayout shareLayout;

    /** The invite page's bind-code button. */
    public final TextView bindButton;

    /** The invite page's copy-code button. */
    public final TextView copyCodeButton;

    /** The invite page's message line. */
    public final TextView messageText;

    /** The invite page's reward rate line. */
    public final TextView rewardRateText;

    /**
     * Arguments are assigned by position, so a subclass must pass the views in exactly this order.
     * Swapping two TextViews would still compile but bind the wrong view to each field.
     */
    protected MainPageBaseBinding(Object bindingComponent, View root, HeaderBinding9 headerBinding, ContentBinding7 contentBinding, FooterBinding7 footerBinding, ToolbarBinding11 toolbarBinding, View dividerView, TextView titleText, TextView subtitleText, ListHeaderBinding5 listHeaderBinding, TextView labelText, LinearLayout shareLayout, TextView bindButton, TextView copyCodeButton, TextView messageText, TextView rewardRateText) {
        // The 5 given as the local field count matches the five nested bindings held here (header,
        // content, footer, toolbar and list header), so keep the two in step when includes change.
        super(bindingComponent, root, 5);
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.footerBinding = footerBinding;
        this.toolbarBinding = toolbarBinding;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.listHeaderBinding = listHeaderBinding;
        this.labelText = labelText;
        this.shareLayout = shareLayout;
        this.bindButton = bindButton;
        this.copyCodeButton = copyCodeButton;
        this.messageText = messageText;
        this.rewardRateText = rewardRateText;
    }
}
