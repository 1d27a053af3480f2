package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.n8v (entry 329 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class Layout329Binding extends RootOnlyBinding {

    public Layout329Binding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
