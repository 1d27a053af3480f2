package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.mjl (entry 8 of the faceunity mapper), R.layout.dku (entry 8 of the square mapper), its only user: the root only.
 */
public final class LayoutBinding8 extends RootOnlyBinding {

    public LayoutBinding8(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
