package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mn6 (entry 226 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding226 extends RootOnlyBinding {

    public LayoutBinding226(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
