/*
 * Binds a layout whose root is an ImageView and which has no variables or observed fields. The
 * only state is dirtyFlags: invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * sets it back to 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class ImageCardItemBinding
        extends ImageAvatarBindingBase {

    public long dirtyFlags;

    public ImageCardItemBinding(View view, DataBindingComponent bindingComponent) {
        // The root must be an ImageView, since it is cast to one and passed up as the bound image.
        super(bindingComponent, view, (ImageView) view);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        // The binding is stored on the root view under R.id.dataBinding for later lookup.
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
        // Every variable id is reported as handled, though the value is dropped.
        return true;
    }
}
