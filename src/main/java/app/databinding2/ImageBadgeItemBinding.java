/*
 * Binds a layout whose root is a single ImageView and which has no variables or observed fields.
 * The constructor sets dirtyFlags and schedules a rebind. executeBindings clears the flag, and
 * hasPendingBindings reads it, so the binding is pending only between an invalidation and the next
 * execution.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class ImageBadgeItemBinding
        extends ImageBadgeBindingBase {

    public long dirtyFlags;

    public ImageBadgeItemBinding(View view, DataBindingComponent bindingComponent) {
        // The root view itself is the bound ImageView; any other root type throws
        // ClassCastException.
        super(bindingComponent, view, (ImageView) view);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        // The binding is stored on the root so it can be fetched from that view later.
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
            // Nothing is observed, so every local field id falls through to false.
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
