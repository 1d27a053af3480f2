package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mvu (entry 273 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding273 extends RootOnlyBinding {

    public LayoutBinding273(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
