package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.dz3 (entry 28 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding28 extends RootOnlyBinding {

    public LayoutBinding28(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
