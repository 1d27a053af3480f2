/*
 * Binds a layout whose only view is an ImageView root and which has no variables or observed
 * fields. Construction sets the dirty flag and requests a rebind. Executing the bindings just
 * clears that flag, and hasPendingBindings reports whether it is still set.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class ImageCardAltBinding
        extends ImageCardBindingBase {

    public long dirtyFlags;

    public ImageCardAltBinding(View view, DataBindingComponent bindingComponent) {
        // The root is used directly as the ImageView, so it must be one, or the cast throws.
        super(bindingComponent, view, (ImageView) view);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        // Tagging the root with this binding under R.id.dataBinding allows lookup from the view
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
            // With no observed fields, each change report returns false.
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
