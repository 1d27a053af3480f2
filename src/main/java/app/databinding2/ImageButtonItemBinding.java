package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Binding for one ImageView on ImageButtonBindingBase. b9 accepts any variable id and returns true
 * without storing anything.
 */
public final class ImageButtonItemBinding
        extends ImageButtonBindingBase {

    public long dirtyFlags;

    public ImageButtonItemBinding(View view, G bindingComponent) {
        super(bindingComponent, view, (ImageView) ViewDataBinding.bf(
                bindingComponent,
                view,
                1,
                null,
                null)[0]);
        // Overwritten with 1 by the ag() call that closes this constructor.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        view.setTag(R.id.iv0, this);
        ag();
    }

    @Override
    public final void E() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean aN() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void ag() {
        synchronized (this) {
            // Marking dirty happens under the lock; bH is called after the lock is released.
            dirtyFlags = 1L;
        }
        bH();
    }

    @Override
    public final boolean aI(int i,
                            int fieldId,
                            Object object) {
        switch (i) {
            default:
                return false;
        }
    }

    @Override
    public final boolean b9(int i,
                            Object object) {
        return true;
    }
}
