/*
 * Abstract binding base for an included status layout: it holds one statusText view, set at
 * construction, and leaves setViewModel, which takes a CardModel, to the concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.vm.CardModel;

/** Binding of an included layout; its parent layout's binding reads statusText. */
public abstract class ItemStatusBinding extends ViewDataBinding {

    public final TextView statusText;

    protected ItemStatusBinding(Object bindingComponent, View root, int localFieldCount, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.statusText = statusText;
    }

    public abstract void setViewModel(CardModel viewModel);
}
