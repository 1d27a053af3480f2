package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** Abstract binding of a layout; ContentLayoutBinding fills its views in constructor order. */
public abstract class PanelBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final FooterRowBinding footerBinding;

    protected PanelBinding(Object bindingComponent, View root, LinearLayout container, FooterRowBinding footerBinding) {
        super(bindingComponent, root, 1);
        this.container = container;
        this.footerBinding = footerBinding;
    }
}
