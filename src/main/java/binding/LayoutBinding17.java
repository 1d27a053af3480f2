package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.dzh (entry 17 of the square mapper), its only user: the root only.
 */
public final class LayoutBinding17 extends RootOnlyBinding {

    public LayoutBinding17(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
