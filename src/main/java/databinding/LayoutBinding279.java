package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.myi (entry 279 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding279 extends RootOnlyBinding {

    public LayoutBinding279(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
