package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mvr (entry 264 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding264 extends RootOnlyBinding {

    public LayoutBinding264(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
