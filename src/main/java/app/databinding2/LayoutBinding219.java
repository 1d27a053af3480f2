package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mkt (entry 219 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding219 extends RootOnlyBinding {

    public LayoutBinding219(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
