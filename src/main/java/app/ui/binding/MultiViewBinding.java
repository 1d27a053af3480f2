/*
 * Base for a layout that combines four included sections with a title and a subtitle. The concrete
 * subclass supplies each view in constructor order, and the fields stay fixed for the binding's
 * lifetime.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Abstract binding of a layout; PagedContentBinding fills its views in constructor order. */
public abstract class MultiViewBinding extends ViewDataBinding {

    public final HeaderIncludeBinding headerInclude;

    public final PanelIncludeBinding panelInclude;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ItemIncludeBinding itemInclude;

    public final FooterIncludeBinding footerInclude;

    /**
     * Parameters bind by position, so header, panel, title, subtitle, item and footer must arrive
     * in that order.
     */
    protected MultiViewBinding(Object bindingComponent, View root, HeaderIncludeBinding headerInclude, PanelIncludeBinding panelInclude, TextView titleText, TextView subtitleText, ItemIncludeBinding itemInclude, FooterIncludeBinding footerInclude) {
        // The 4 passed as the local field count matches the four include bindings (header, panel,
        // item and footer).
        super(bindingComponent, root, 4);
        this.headerInclude = headerInclude;
        this.panelInclude = panelInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.itemInclude = itemInclude;
        this.footerInclude = footerInclude;
    }
}
