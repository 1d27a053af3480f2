package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.fragment_type_of_solicitation (entry 28 of the lib_earn mapper), its only user: the root only.
 */
public final class FragmentTypeOfSolicitationBinding extends RootOnlyBinding {

    public FragmentTypeOfSolicitationBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
