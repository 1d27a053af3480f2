package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads addressRow, priceRow. */
public abstract class AddressGroupBinding extends ViewDataBinding {

    public final AddressRowBinding addressRow;

    public final PriceRowBinding priceRow;

    protected AddressGroupBinding(Object bindingComponent, View rootView, int localFieldCount, AddressRowBinding addressRow, PriceRowBinding priceRow) {
        super(bindingComponent, rootView, localFieldCount);
        this.addressRow = addressRow;
        this.priceRow = priceRow;
    }
}
