package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.m0x (entry 55 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding55 extends RootOnlyBinding {

    public LayoutBinding55(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
