package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.dz4 (entry 21 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding21 extends RootOnlyBinding {

    public LayoutBinding21(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
