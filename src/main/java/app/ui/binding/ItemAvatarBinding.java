/*
 * Exposes one subtitle TextView and declares a CardModel view-model setter; unlike
 * ItemCardBinding, it keeps no field for the model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.vm.CardModel;

/** Binding of an included layout; its parent layout's binding reads subtitleText. */
public abstract class ItemAvatarBinding extends ViewDataBinding {

    public final TextView subtitleText;

    protected ItemAvatarBinding(Object bindingComponent, View root, int localFieldCount, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleText = subtitleText;
    }

    /**
     * Abstract; its body comes from a concrete subclass.
     */
    public abstract void setViewModel(CardModel viewModel);
}
