/*
 * Binds a layout whose only mapped view is a ProgressBar. It keeps no variables, so rebinding
 * merely clears a dirty flag. That flag is only touched under this object's lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class ProgressRowBinding extends PlainBaseBinding {

    public long dirtyFlags = -1L;

    public ProgressRowBinding(final View root, final DataBindingComponent dataBindingComponent) {
        // Produces the one-slot mapping and passes it to the private constructor, which uses it
        // after the superclass call.
        this(root, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null));
    }

    private ProgressRowBinding(final View root, final DataBindingComponent dataBindingComponent,
            final Object[] bindings) {
        // The superclass takes only root and component; the ProgressBar is then read from slot 0
        // and its mapping tag cleared, and the cast fails if slot 0 holds another view type.
        super(root, dataBindingComponent);
        ((ProgressBar) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Invoked last so the root already points at this binding when the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero only between invalidateAll and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
