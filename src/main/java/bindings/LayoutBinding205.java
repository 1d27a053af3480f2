package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mk6 (entry 205 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding205 extends RootOnlyBinding {

    public LayoutBinding205(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
