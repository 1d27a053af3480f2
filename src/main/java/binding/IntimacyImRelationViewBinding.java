package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/**
 * Binding that IntimacyImRelationView exposes through getBinding; no caller reads a view of it, so
 * it holds the root only.
 */
public abstract class IntimacyImRelationViewBinding extends RootOnlyBinding {

    public IntimacyImRelationViewBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
