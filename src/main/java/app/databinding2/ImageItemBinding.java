/*
 * Binds a layout whose root is one ImageView, with no variables or observed fields. invalidateAll
 * sets dirtyFlags to 1 and schedules a rebind. executeBindings clears it, and hasPendingBindings
 * reports nonzero flags as pending.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class ImageItemBinding
        extends ImageBindingBase {

    public long dirtyFlags;

    public ImageItemBinding(View view, DataBindingComponent bindingComponent) {
        // The root view doubles as the bound ImageView, so any other root type makes this cast
        // fail.
        super(bindingComponent, view, (ImageView) view);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        // Placing the binding on the root under R.id.dataBinding makes it retrievable from that
        // view.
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
        // Accepts any variable id and ignores the value, since nothing in the layout uses it.
        return true;
    }
}
