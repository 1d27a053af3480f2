package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with a single plain View, fixed at construction.
 */
public abstract class ViewOnlyBinding extends ViewDataBinding {
    public final View view;

    public ViewOnlyBinding(Object component, View root, View view) {
        super(component, root, 0);
        this.view = view;
    }
}
