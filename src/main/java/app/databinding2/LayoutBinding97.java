package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.m1c (entry 97 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding97 extends RootOnlyBinding {

    public LayoutBinding97(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
