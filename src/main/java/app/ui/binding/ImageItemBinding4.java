/*
 * Concrete ImageBaseBinding2 for a layout with one ImageView. The constructor maps it, stores this
 * binding on the root and requests a first pass. Because there are no variables or observed
 * fields, the dirty flag set by invalidateAll and cleared by executeBindings is its only state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class ImageItemBinding4 extends ImageBaseBinding2 {

    public long dirtyFlags;

    public ImageItemBinding4(View view, DataBindingComponent component) {
        // mapBindings with a count of 1 and no include or id tables returns the tagged ImageView
        // in slot 0.
        super(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        dirtyFlags = -1L;
        imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // A value of 1 is enough because only pending versus done is tracked, not which part
        // changed.
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
