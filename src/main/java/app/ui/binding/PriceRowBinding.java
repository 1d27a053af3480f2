package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads priceLabel. */
public abstract class PriceRowBinding extends ViewDataBinding {

    public final TextView priceLabel;

    protected PriceRowBinding(Object bindingComponent, View rootView, int localFieldCount, TextView priceLabel) {
        super(bindingComponent, rootView, localFieldCount);
        this.priceLabel = priceLabel;
    }
}
