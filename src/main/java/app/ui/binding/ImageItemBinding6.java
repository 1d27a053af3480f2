package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Binds one ImageView with no variables. b9 accepts everything, aI ignores every change, and E
 * only clears the dirty bits.
 */
public final class ImageItemBinding6 extends ImageHolderBinding2 {
    public long dirtyFlags;

    public ImageItemBinding6(View root, DataBindingComponent component) {
        super(component, root, (ImageView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
        // The -1 is replaced by 1 in ag below, so aN reports pending until the first E.
        dirtyFlags = -1;
        imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int index, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int changeId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
