package databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mba (entry 164 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class Layout164Binding extends RootOnlyBinding {

    public Layout164Binding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
