/*
 * Abstract binding for a layout that exposes no views and observes no local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BodyBaseBinding extends ViewDataBinding {

    public BodyBaseBinding(final View root, final Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
