/*
 * Binds a layout made of one ImageView root, with no variables or observed fields. invalidateAll
 * sets dirtyFlags to 1 and requests a rebind. executeBindings resets it to 0, which is the only
 * state hasPendingBindings checks.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class ImageButtonItemBinding
        extends ImageButtonBindingBase {

    public long dirtyFlags;

    public ImageButtonItemBinding(View view, DataBindingComponent bindingComponent) {
        // Casting the root to ImageView fails with ClassCastException if the inflated root has
        // another type.
        super(bindingComponent, view, (ImageView) view);
        // -1 marks every bit dirty until invalidateAll, called at the end of the constructor,
        // replaces it with 1.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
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
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId,
                            Object object) {
        // Returns true for every id and keeps nothing, since the layout declares nothing to bind.
        return true;
    }
}
