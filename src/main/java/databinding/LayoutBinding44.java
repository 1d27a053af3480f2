package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.m00 (entry 44 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding44 extends RootOnlyBinding {

    public LayoutBinding44(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
