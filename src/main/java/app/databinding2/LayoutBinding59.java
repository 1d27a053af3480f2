package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.m68 (entry 59 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding59 extends RootOnlyBinding {

    public LayoutBinding59(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
