package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.m6i (entry 78 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding78 extends RootOnlyBinding {

    public LayoutBinding78(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
