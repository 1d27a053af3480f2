/*
 * Groups two nested sub-bindings, a title and a body, under one root and adds a
 * RechargeGuideDialog item variable that is set after construction.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import ark.RechargeGuideDialog;

/** Binding of an included layout; its parent layout's binding reads titleBinding, bodyBinding. */
public abstract class HeaderInfoBinding extends ViewDataBinding {

    public final HeaderInfoTitleBinding titleBinding;

    public final HeaderInfoBodyBinding bodyBinding;

    protected HeaderInfoBinding(Object bindingComponent, View bindingRoot, int localFieldCount, HeaderInfoTitleBinding titleBinding, HeaderInfoBodyBinding bodyBinding) {
        // The base constructor runs first; the two sub-binding references are final, so they are
        // set only once, here.
        super(bindingComponent, bindingRoot, localFieldCount);
        this.titleBinding = titleBinding;
        this.bodyBinding = bodyBinding;
    }

    protected RechargeGuideDialog mItem;

    public abstract void setItem(RechargeGuideDialog item);
}
