/*
 * Binds a layout whose only bound view is a FrameLayout. It finds that view, tags the root with
 * this binding, and keeps a dirty flag so data binding can tell whether a pass is still pending.
 * It has no variables or observed fields, so a pass only clears the flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class FrameItemBinding extends CallVideoBinding {

    public long dirtyFlags;

    public FrameItemBinding(View view, DataBindingComponent component) {
        // A count of 1 makes mapBindings return a one-slot array, and slot 0 is cast to
        // FrameLayout for the superclass.
        super(component, view, (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        dirtyFlags = -1L;
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is written and read only under this object's lock, so a request made on another
        // thread is not lost between setting and clearing it.
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
