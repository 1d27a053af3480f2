package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings that observe no field and have nothing to bind: the mapper's bindings whose
 * layouts no caller reads a view, variable or include of (the root only), and the bindings whose
 * callers read views that the subclass finds by id. The root is taken from the constructor, not from
 * slot 0 of mapBindings (the layouts' root tags are the mapper's literals, which mapBindings does
 * not take for a layout root).
 */
public abstract class RootOnlyBinding extends ViewDataBinding {

    public RootOnlyBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
