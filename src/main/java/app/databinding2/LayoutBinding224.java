package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mn4 (entry 224 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding224 extends RootOnlyBinding {

    public LayoutBinding224(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
