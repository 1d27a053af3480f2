/*
 * Binds a layout whose root is a FrameLayout and which has no variables or observed fields.
 * Construction marks the binding dirty and requests a rebind. executeBindings only clears
 * dirtyFlags, and hasPendingBindings reports whether it is still set.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class FrameItemBinding
        extends FrameBindingBase {

    public long dirtyFlags;

    public FrameItemBinding(View view, DataBindingComponent bindingComponent) {
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        super(bindingComponent, view, (FrameLayout) view);
        this.dirtyFlags = -1L;
        this.frameContainer.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up from the root view
        // later.
        view.setTag(R.id.dataBinding, this);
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId,
                            Object object,
                            int fieldId) {
        switch (localFieldId) {
            // No local fields are observed, so every change report returns false and marks nothing
            // dirty.
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId,
                            Object object) {
        return true;
    }
}
