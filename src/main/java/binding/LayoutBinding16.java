package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.dl8 (entry 16 of the square mapper), its only user: the root only.
 */
public final class LayoutBinding16 extends RootOnlyBinding {

    public LayoutBinding16(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
