package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.m6k (entry 72 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding72 extends RootOnlyBinding {

    public LayoutBinding72(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
