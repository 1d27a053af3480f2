/*
 * Abstract data-binding base that exposes one plain View and observes no local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {

    public final View view;

    public BaseViewBinding(Object bindingComponent, View root, View view) {
        super(bindingComponent, root, 0);
        this.view = view;
    }
}
