package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.n5s (entry 10 of the faceunity mapper), R.layout.dl2 (entry 10 of the square mapper), its only user: the root only.
 */
public final class LayoutBinding10 extends RootOnlyBinding {

    public LayoutBinding10(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
