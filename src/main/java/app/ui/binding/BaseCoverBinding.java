/*
 * Abstract data-binding base around a layout root, declaring no observed local fields to its
 * superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCoverBinding extends ViewDataBinding {


    public BaseCoverBinding(View view, Object bindingComponent) {
        super(bindingComponent, view, 0);
    }
}
