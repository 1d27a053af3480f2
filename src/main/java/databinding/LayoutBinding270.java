package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mvx (entry 270 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding270 extends RootOnlyBinding {

    public LayoutBinding270(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
