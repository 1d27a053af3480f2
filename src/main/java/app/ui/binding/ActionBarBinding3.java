/*
 * Abstract data-binding base for a layout root; passes zero observed local fields to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding3 extends ViewDataBinding {

    public ActionBarBinding3(View view, Object bindingComponent) {
        super(bindingComponent, view, 0);
    }

}
