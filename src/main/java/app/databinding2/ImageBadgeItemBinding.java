package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Single-ImageView binding. bf is asked for one slot, and element 0 must be an ImageView or the
 * cast throws ClassCastException.
 */
public final class ImageBadgeItemBinding
        extends ImageBadgeBindingBase {

    public long dirtyFlags;

    public ImageBadgeItemBinding(View view, G bindingComponent) {
        super(bindingComponent, view, (ImageView) ViewDataBinding.bf(
                bindingComponent,
                view,
                1,
                null,
                null)[0]);
        // Short-lived: ag() below resets dirtyFlags to 1 before the constructor returns.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        // Lets the binding be found from the root view under R.id.iv0.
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
