package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.item_position (entry 36 of the lib_earn mapper), its only user: the root only.
 */
public final class ItemPositionBinding extends RootOnlyBinding {

    public ItemPositionBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
