/*
 * Abstract binding base that wraps a root view and declares no observable local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding  extends ViewDataBinding {

    public BaseItemBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);

    }

}
