/*
 * Abstract binding with no exposed views and no observed local fields; TextOnlyRowBinding extends
 * it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBaseBinding extends ViewDataBinding {

    public HeaderBaseBinding(final View root, final Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
