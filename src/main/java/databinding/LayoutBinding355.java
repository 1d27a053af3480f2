package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.nbd (entry 355 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding355 extends RootOnlyBinding {

    public LayoutBinding355(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
