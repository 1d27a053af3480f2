/*
 * Abstract base that keeps a View reference, passed separately from the binding root, and observes
 * no local fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase
        extends ViewDataBinding {

    public final View rootView;

    public ViewBindingBase(Object bindingComponent, View view, View rootView) {
        super(bindingComponent, view, 0);
        this.rootView = rootView;
    }
}
