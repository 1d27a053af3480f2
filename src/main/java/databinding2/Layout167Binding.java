package databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mby (entry 167 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class Layout167Binding extends RootOnlyBinding {

    public Layout167Binding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
