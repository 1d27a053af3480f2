/*
 * Binds a layout consisting of one ImageView root, with no variables or observed fields. The
 * constructor sets the dirty flag and requests a rebind. executeBindings clears the flag, so
 * hasPendingBindings returns true only between those two steps.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class ImageThumbItemBinding
        extends ImageThumbBindingBase {

    public long dirtyFlags;

    public ImageThumbItemBinding(View view, DataBindingComponent bindingComponent) {
        // The root is cast to ImageView, and a layout with any other root type throws
        // ClassCastException.
        super(bindingComponent, view, (ImageView) view);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        // The binding is attached to its root under R.id.dataBinding so the view can lead back to
        // it.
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
            // Nothing is observed, so every local field id returns false.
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
