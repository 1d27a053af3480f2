package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Same shape as ImageItemBinding but on ImageBindingBaseE. Its single ImageView is element 0 of
 * the bf array, and aI never reports a change.
 */
public final class ImageItemAltBinding
        extends ImageBindingBaseE {

    public long dirtyFlags;

    public ImageItemAltBinding(View view, G bindingComponent) {
        super(bindingComponent, view, (ImageView) ViewDataBinding.bf(
                bindingComponent,
                view,
                1,
                null,
                null)[0]);
        // Replaced by 1 when ag() runs at the end of this constructor.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        view.setTag(R.id.iv0, this);
        // Kept last so bH sees a fully built binding.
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
