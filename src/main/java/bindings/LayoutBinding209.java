package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mk_ (entry 209 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding209 extends RootOnlyBinding {

    public LayoutBinding209(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
