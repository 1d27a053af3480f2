package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mnf (entry 233 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding233 extends RootOnlyBinding {

    public LayoutBinding233(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
