package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Single-ImageView binding on ImageCardBindingBase. aI has only a default case, so it never sets
 * dirtyFlags.
 */
public final class ImageCardAltBinding
        extends ImageCardBindingBase {

    public long dirtyFlags;

    public ImageCardAltBinding(View view, G bindingComponent) {
        super(bindingComponent, view, (ImageView) ViewDataBinding.bf(
                bindingComponent,
                view,
                1,
                null,
                null)[0]);
        // Set to -1, then to 1 by ag(). Only nonzero versus zero matters to aN.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        // Tags the root view with this binding under R.id.iv0.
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
