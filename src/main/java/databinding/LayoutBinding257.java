package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mmh (entry 257 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding257 extends RootOnlyBinding {

    public LayoutBinding257(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
