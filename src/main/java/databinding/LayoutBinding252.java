package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mr1 (entry 252 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding252 extends RootOnlyBinding {

    public LayoutBinding252(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
