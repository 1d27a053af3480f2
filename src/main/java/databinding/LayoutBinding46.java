package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.m05 (entry 46 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding46 extends RootOnlyBinding {

    public LayoutBinding46(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
