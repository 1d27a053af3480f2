package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.UserItemBinding;

/**
 * Binding of R.layout.n8v (entry 329 of live.DataBinderMapperImpl), the UserItemBinding that
 * UserAdapter inflates through DataBindingUtil.
 */
public final class Layout329Binding extends UserItemBinding {

    public Layout329Binding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
