package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mn1 (entry 227 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding227 extends RootOnlyBinding {

    public LayoutBinding227(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
