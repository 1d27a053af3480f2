package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.m04 (entry 45 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding45 extends RootOnlyBinding {

    public LayoutBinding45(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
