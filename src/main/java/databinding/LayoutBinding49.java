package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.m0_ (entry 49 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding49 extends RootOnlyBinding {

    public LayoutBinding49(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
