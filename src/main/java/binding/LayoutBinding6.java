package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.m8p (entry 6 of the faceunity mapper), R.layout.dkq (entry 6 of the square mapper), its only user: the root only.
 */
public final class LayoutBinding6 extends RootOnlyBinding {

    public LayoutBinding6(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
