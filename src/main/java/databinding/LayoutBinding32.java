package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.dz7 (entry 32 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding32 extends RootOnlyBinding {

    public LayoutBinding32(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
