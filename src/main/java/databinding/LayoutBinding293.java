package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.n01 (entry 293 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding293 extends RootOnlyBinding {

    public LayoutBinding293(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
