/*
 * Binds a layout whose root is a single ImageView and evaluates no expressions; the dirty flag
 * only marks that a rebind is pending.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.meldedor.videocall.R;

public final class SimpleImageBinding extends SimpleImageBindingBase {
    public long mDirtyFlags;

    public SimpleImageBinding(View root, DataBindingComponent bindingComponent) {
        // The root must be an ImageView, or the cast throws ClassCastException.
        super(bindingComponent, root, (ImageView) root);
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Unlike the other single-view bindings, the pending marker here is bit 1; any nonzero
            // value counts.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and the value is not stored.
        return true;
    }
}
