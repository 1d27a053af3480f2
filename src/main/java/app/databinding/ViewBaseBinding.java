/*
 * Base data binding that exposes a single plain View, anchor, to its subclass and callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding extends ViewDataBinding {
    public final View anchor;
    public ViewBaseBinding(Object bindingComponent, View root, View anchor) {
        // Zero local fields, so nothing is observed.
        super(bindingComponent, root, 0);
        this.anchor = anchor;
    }
}
