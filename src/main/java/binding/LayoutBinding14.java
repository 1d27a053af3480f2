package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.dl6 (entry 14 of the square mapper), its only user: the root only.
 */
public final class LayoutBinding14 extends RootOnlyBinding {

    public LayoutBinding14(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
