package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mr6 (entry 251 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding251 extends RootOnlyBinding {

    public LayoutBinding251(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
