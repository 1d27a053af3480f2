/*
 * Abstract data-binding parent that declares zero local observable fields for its layout root.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding2 extends ViewDataBinding {

    public ButtonBinding2(View view, Object bindingComponent) {
        super(bindingComponent, view, 0);
    }
}
