package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mk1 (entry 206 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding206 extends RootOnlyBinding {

    public LayoutBinding206(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
