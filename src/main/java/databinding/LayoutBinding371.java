package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.nl9 (entry 371 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding371 extends RootOnlyBinding {

    public LayoutBinding371(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
