package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.dzf (entry 33 of live.DataBinderMapperImpl, its only user): the root only.
 */
public final class LayoutBinding33 extends RootOnlyBinding {

    public LayoutBinding33(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
