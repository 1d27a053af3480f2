package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.fragment_date (entry 26 of the lib_earn mapper), its only user: the root only.
 */
public final class FragmentDateBinding extends RootOnlyBinding {

    public FragmentDateBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
