package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mkx (entry 222 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding222 extends RootOnlyBinding {

    public LayoutBinding222(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
