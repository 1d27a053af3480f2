/*
 * Abstract binding parent for a root view with no observed local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBinding extends ViewDataBinding {

    public SearchBinding(View view, Object bindingComponent) {
        super(bindingComponent, view, 0);
    }
}
