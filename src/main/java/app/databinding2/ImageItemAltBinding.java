/*
 * Binds a layout with a single ImageView root and no variables or observed fields. Construction
 * flags the binding dirty and requests a rebind. executeBindings only resets the flag, and
 * hasPendingBindings tests it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class ImageItemAltBinding
        extends ImageBindingBaseE {

    public long dirtyFlags;

    public ImageItemAltBinding(View view, DataBindingComponent bindingComponent) {
        // Casting the root to ImageView throws ClassCastException when the layout's root is of
        // another type.
        super(bindingComponent, view, (ImageView) view);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with 1 and requests a rebind, so the first pass runs soon
        // after construction.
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
            // No fields are observed, so change reports never mark this binding dirty.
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
