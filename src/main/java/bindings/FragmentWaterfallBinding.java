package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding of R.layout.fragment_waterfall (entry 29 of the lib_earn mapper), its only user: the root only.
 */
public final class FragmentWaterfallBinding extends RootOnlyBinding {

    public FragmentWaterfallBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
