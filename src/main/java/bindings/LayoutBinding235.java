package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mou (entry 235 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding235 extends RootOnlyBinding {

    public LayoutBinding235(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
