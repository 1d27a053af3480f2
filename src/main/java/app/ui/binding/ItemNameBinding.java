/*
 * Abstract binding base for an included layout that holds one timeText view and a CardModel slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.ui.vm.CardModel;

/** Binding of an included layout; its parent layout's binding reads timeText. */
public abstract class ItemNameBinding extends ViewDataBinding {

    public final TextView timeText;

    protected ItemNameBinding(Object bindingComponent, View root, int localFieldCount, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.timeText = timeText;
    }

    /**
     * Unlike timeText, this field is protected and non-final, so a subclass can store the model
     * later; it starts null.
     */
    protected CardModel mViewModel;

    public abstract void setViewModel(CardModel viewModel);
}
