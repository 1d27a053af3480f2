package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.item_cart (entry 32 of the lib_earn mapper), its only user: the root only.
 */
public final class ItemCartBinding extends RootOnlyBinding {

    public ItemCartBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
