package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.m0w (entry 54 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding54 extends RootOnlyBinding {

    public LayoutBinding54(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
