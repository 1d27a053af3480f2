package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mi_ (entry 25 of the square mapper), its only user: the root only.
 */
public final class LayoutBinding25 extends RootOnlyBinding {

    public LayoutBinding25(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
