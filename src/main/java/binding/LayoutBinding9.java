package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.n49 (entry 9 of the faceunity mapper), R.layout.dky (entry 9 of the square mapper), its only user: the root only.
 */
public final class LayoutBinding9 extends RootOnlyBinding {

    public LayoutBinding9(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
