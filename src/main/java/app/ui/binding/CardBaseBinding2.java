/*
 * Abstract ViewDataBinding wrapping a root view; the trailing 0 means no fields are observed.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding2 extends ViewDataBinding {

    public CardBaseBinding2(View view, Object bindingComponent) {
        super(bindingComponent, view, 0);
    }
}
