package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mv6 (entry 261 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding261 extends RootOnlyBinding {

    public LayoutBinding261(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
