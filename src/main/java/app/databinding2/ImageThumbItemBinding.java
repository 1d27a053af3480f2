package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Binding for one ImageView on ImageThumbBindingBase, taken from element 0 of the one-slot bf
 * array.
 */
public final class ImageThumbItemBinding
        extends ImageThumbBindingBase {

    public long dirtyFlags;

    public ImageThumbItemBinding(View view, G bindingComponent) {
        super(bindingComponent, view, (ImageView) ViewDataBinding.bf(
                bindingComponent,
                view,
                1,
                null,
                null)[0]);
        // ag() below replaces -1 with 1 before the constructor returns.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        view.setTag(R.id.iv0, this);
        ag();
    }

    @Override
    public final void E() {
        synchronized (this) {
            // Clears every flag, so aN returns false until ag() marks the binding again.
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
