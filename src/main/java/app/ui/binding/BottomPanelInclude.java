/*
 * Abstract binding base whose subclasses bind a layout root with zero observed local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BottomPanelInclude extends ViewDataBinding {

    public BottomPanelInclude(View view, Object bindingComponent) {
        super(bindingComponent, view, 0);
    }
}
