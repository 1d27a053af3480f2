package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.dz0 (entry 20 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding20 extends RootOnlyBinding {

    public LayoutBinding20(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
