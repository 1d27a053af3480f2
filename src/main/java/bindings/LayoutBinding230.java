package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mn_ (entry 230 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding230 extends RootOnlyBinding {

    public LayoutBinding230(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
