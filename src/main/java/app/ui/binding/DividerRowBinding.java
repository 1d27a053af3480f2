/*
 * Binds a layout with one mapped view and no variables. Construction registers the binding on its
 * root and schedules a rebind. That rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class DividerRowBinding extends DividerBaseBinding {

    /**
     * Begins as all ones; invalidateAll in the constructor sets it to 0x1, and executeBindings
     * sets it back to zero.
     */
    public long dirtyFlags = -1L;

    public DividerRowBinding(final View root, final DataBindingComponent dataBindingComponent) {
        // A one-slot mapping puts the single view in slot 0, which becomes itemView.
        super(dataBindingComponent, root,
                (View) ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null)[0]);
        this.itemView.setTag(null);
        // Registers this binding on the root so the library can look it up from that view.
        root.setTag(R.id.dataBinding, this);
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
