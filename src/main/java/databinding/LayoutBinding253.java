package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mr8 (entry 253 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding253 extends RootOnlyBinding {

    public LayoutBinding253(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
