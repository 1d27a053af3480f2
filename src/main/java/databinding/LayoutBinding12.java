package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.dh_ (entry 12 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding12 extends RootOnlyBinding {

    public LayoutBinding12(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
