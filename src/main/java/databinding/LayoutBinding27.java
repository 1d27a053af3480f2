package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.dz_ (entry 27 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding27 extends RootOnlyBinding {

    public LayoutBinding27(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
