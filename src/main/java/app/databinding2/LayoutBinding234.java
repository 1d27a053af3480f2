package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.moz (entry 234 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding234 extends RootOnlyBinding {

    public LayoutBinding234(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
