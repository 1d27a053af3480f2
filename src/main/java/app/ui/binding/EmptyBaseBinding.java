/*
 * Abstract data-binding base for a layout that exposes no child views and observes no fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {

    public EmptyBaseBinding(View view, Object component) {
        super(component, view, 0);
    }
}
