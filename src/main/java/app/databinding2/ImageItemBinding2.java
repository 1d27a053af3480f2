/*
 * Binds a layout whose root view is a single ImageView, with no variables or observed fields. The
 * only state is dirtyFlags: invalidateAll sets it and schedules a pass, hasPendingBindings reports
 * it and executeBindings clears it without changing the view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class ImageItemBinding2 extends ImageBinding2 {

    /**
     * Starts as all ones, so everything reads as dirty until invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public ImageItemBinding2(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root
                , (ImageView) _root
        );

        imageView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, although the value is discarded.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return false;
            }
        }
        return false;
    }
}
