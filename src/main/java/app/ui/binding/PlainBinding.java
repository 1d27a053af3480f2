/*
 * Abstract binding base with no bound child views and no observed local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {

    public PlainBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
}
