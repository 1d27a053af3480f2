/*
 * Binding for a layout whose root is a single FrameLayout, with no included bindings and no
 * observable fields. dirtyFlags only records whether a rebind is pending: invalidateAll sets it to
 * 1, executeBindings clears it to 0, and hasPendingBindings reports any non-zero value.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class FrameBinding extends FrameBaseBinding {
    public long dirtyFlags;

    public FrameBinding(View view, DataBindingComponent component) {
        // The view must be a FrameLayout for this cast; it becomes the frame field, whose tag is
        // cleared before this binding is stored under R.id.dataBinding.
        super(component, view, (FrameLayout) view);
        this.dirtyFlags = -1L;
        this.frame.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, every change notice is reported as not handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
