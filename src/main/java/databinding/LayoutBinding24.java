package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.dz1 (entry 24 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding24 extends RootOnlyBinding {

    public LayoutBinding24(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
