package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.m8l (entry 2 of the faceunity mapper), its only user: the root only.
 */
public final class LayoutBinding2 extends RootOnlyBinding {

    public LayoutBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
