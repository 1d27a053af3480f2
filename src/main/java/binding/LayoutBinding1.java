package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.m8k (entry 1 of the faceunity mapper), R.layout.dbh (entry 1 of the square mapper), its only user: the root only.
 */
public final class LayoutBinding1 extends RootOnlyBinding {

    public LayoutBinding1(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
