/*
 * Concrete FrameBaseBinding that maps its single FrameLayout, registers itself on the root view
 * and marks itself dirty at once. It holds no variables and observes nothing, so the dirty flag
 * only drives hasPendingBindings, and executeBindings resets it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class FrameOverlayBinding extends FrameBaseBinding {

    /**
     * The initializer runs after super() returns, then invalidateAll sets the flag to 1. Any
     * nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public FrameOverlayBinding(View view, DataBindingComponent component) {
        // The FrameLayout cannot be found before super() runs, so it is mapped inline in the
        // argument, taking slot 0 of a one-view array.
        super(component, view, (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
