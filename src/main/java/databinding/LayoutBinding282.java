package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.n25 (entry 282 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding282 extends RootOnlyBinding {

    public LayoutBinding282(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
