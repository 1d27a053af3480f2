package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.n24 (entry 281 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding281 extends RootOnlyBinding {

    public LayoutBinding281(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
