package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.n_y (entry 341 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class Layout341Binding extends RootOnlyBinding {

    public Layout341Binding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
