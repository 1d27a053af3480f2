package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads addressEdit. */
public abstract class AddressRowBinding extends ViewDataBinding {

    public final EditText addressEdit;

    protected AddressRowBinding(Object bindingComponent, View rootView, int localFieldCount, EditText addressEdit) {
        super(bindingComponent, rootView, localFieldCount);
        this.addressEdit = addressEdit;
    }
}
