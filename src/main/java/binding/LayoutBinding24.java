package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mi9 (entry 24 of the square mapper), its only user: the root only.
 */
public final class LayoutBinding24 extends RootOnlyBinding {

    public LayoutBinding24(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
