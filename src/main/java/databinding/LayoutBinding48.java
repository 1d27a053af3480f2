package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.m09 (entry 48 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding48 extends RootOnlyBinding {

    public LayoutBinding48(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
