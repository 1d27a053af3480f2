/*
 * Abstract data binding base that adds no members and registers zero observable local fields.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding extends ViewDataBinding {

    public ViewBaseBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
