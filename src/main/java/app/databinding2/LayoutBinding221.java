package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mkv (entry 221 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding221 extends RootOnlyBinding {

    public LayoutBinding221(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
