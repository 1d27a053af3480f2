package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mn5 (entry 225 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding225 extends RootOnlyBinding {

    public LayoutBinding225(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
