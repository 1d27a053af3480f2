package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.m6_ (entry 61 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding61 extends RootOnlyBinding {

    public LayoutBinding61(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
