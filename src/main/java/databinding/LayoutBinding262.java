package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mvp (entry 262 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding262 extends RootOnlyBinding {

    public LayoutBinding262(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
