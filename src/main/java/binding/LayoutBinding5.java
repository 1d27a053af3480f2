package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.m8o (entry 5 of the faceunity mapper), its only user: the root only.
 */
public final class LayoutBinding5 extends RootOnlyBinding {

    public LayoutBinding5(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
