/*
 * Abstract data-binding base with no view fields and no observed local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseEmptyBinding extends ViewDataBinding {

    public BaseEmptyBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
