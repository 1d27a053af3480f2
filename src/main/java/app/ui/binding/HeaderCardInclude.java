/*
 * Abstract ViewDataBinding base holding a layout root and registering zero observed local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderCardInclude extends ViewDataBinding {


    public HeaderCardInclude(View view, Object bindingComponent) {
        super(bindingComponent, view, 0);
    }
}
