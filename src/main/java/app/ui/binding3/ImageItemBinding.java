/*
 * A data binding whose root is a single ImageView with no bound expressions. Construction and
 * invalidateAll set the dirty flags to 1, and executeBindings clears them.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class ImageItemBinding extends SingleImageBinding {

    public long dirtyFlags;

    public ImageItemBinding(View rootView, DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, rootView, (ImageView) rootView);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        // Storing this binding under R.id.dataBinding lets data binding find it from the root.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Unlike the other bindings in this package, the invalidate value here is 1.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and ignores the value.
        return true;
    }
}
