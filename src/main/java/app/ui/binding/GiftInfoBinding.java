package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads infoText. */
public abstract class GiftInfoBinding extends ViewDataBinding {

    public final TextView infoText;

    protected GiftInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView infoText) {
        super(bindingComponent, root, localFieldCount);
        this.infoText = infoText;
    }

    /** Rebinds this include from its parent's view model (UserGiftBinding, variable 19). */
    public abstract void bindViewModel();
}
