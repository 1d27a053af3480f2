package databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mc3 (entry 177 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class Layout177Binding extends RootOnlyBinding {

    public Layout177Binding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
