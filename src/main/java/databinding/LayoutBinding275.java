package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mw7 (entry 275 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding275 extends RootOnlyBinding {

    public LayoutBinding275(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
