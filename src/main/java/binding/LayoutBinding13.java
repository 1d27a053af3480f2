package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.dl5 (entry 13 of the square mapper), its only user: the root only.
 */
public final class LayoutBinding13 extends RootOnlyBinding {

    public LayoutBinding13(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
