package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mkd (entry 213 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding213 extends RootOnlyBinding {

    public LayoutBinding213(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
