/*
 * Abstract data binding whose subclasses take a BottomListDialogFragment as their view model
 * through setViewModel; it registers zero observable local fields.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog6.BottomListDialogFragment;

public abstract class ItemBinding extends ViewDataBinding {

    public ItemBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setViewModel(BottomListDialogFragment viewModel);
}
