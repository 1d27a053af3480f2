package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.n3j (entry 348 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class Layout348Binding extends RootOnlyBinding {

    public Layout348Binding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
