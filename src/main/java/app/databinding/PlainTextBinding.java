/*
 * Binds a layout whose root is a TextView and exposes no named fields; it keeps only a dirty flag
 * that schedules rebinds and is cleared by them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.meldedor.videocall.R;

public final class PlainTextBinding extends EmptyBaseBinding {
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 1.
     */
    public long mDirtyFlags = -1L;
    public PlainTextBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings runs with one slot and no include or id tables before the private
        // constructor is entered.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
    }
    private PlainTextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // EmptyBaseBinding takes root before bindingComponent, unlike the other bases.
        super(root, bindingComponent);
        ((TextView) root).setTag(null);
        // Registers this binding on the root; the cast just above throws ClassCastException unless
        // the root is a TextView.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag completes the pass.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is accepted and nothing is stored.
        return true;
    }
}
