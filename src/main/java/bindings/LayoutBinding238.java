package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mp0 (entry 238 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding238 extends RootOnlyBinding {

    public LayoutBinding238(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
