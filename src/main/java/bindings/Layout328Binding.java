package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.n8h (entry 328 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class Layout328Binding extends RootOnlyBinding {

    public Layout328Binding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
