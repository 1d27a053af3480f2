/*
 * Abstract binding base for a layout root; tells ViewDataBinding it observes no local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CenterPanelInclude extends ViewDataBinding {


    public CenterPanelInclude(View view, Object bindingComponent) {
        super(bindingComponent, view, 0);
    }
}
