package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.dl0 (entry 11 of the square mapper), its only user: the root only.
 */
public final class LayoutBinding11 extends RootOnlyBinding {

    public LayoutBinding11(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
