package databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mc7 (entry 181 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class Layout181Binding extends RootOnlyBinding {

    public Layout181Binding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
