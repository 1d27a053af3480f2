package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mn8 (entry 228 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding228 extends RootOnlyBinding {

    public LayoutBinding228(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
