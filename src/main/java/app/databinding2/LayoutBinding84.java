package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.m6q (entry 84 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding84 extends RootOnlyBinding {

    public LayoutBinding84(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
