package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.item_group_customers (entry 34 of the lib_earn mapper), its only user: the root only.
 */
public final class ItemGroupCustomersBinding extends RootOnlyBinding {

    public ItemGroupCustomersBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
