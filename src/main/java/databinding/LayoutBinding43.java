package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.m02 (entry 43 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding43 extends RootOnlyBinding {

    public LayoutBinding43(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
