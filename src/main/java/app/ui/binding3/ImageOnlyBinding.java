/*
 * Binds a layout whose root is a single ImageView and that has no bound variables, so its dirty
 * mask only records whether a rebind is pending, and executeBindings just clears it.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class ImageOnlyBinding extends ImageBaseBinding {

    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 1, so
     * hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ImageOnlyBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, (ImageView) _root);

        this.imageView.setTag(null);
        _root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0)
                return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id returns true and nothing is stored.
        return true;
    }

}
