package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Binding for one ImageView, taken from slot 0 of the array bf returns. aI has no cases, so no
 * field change marks it dirty.
 */
public final class ImageItemBinding
        extends ImageBindingBase {

    public long dirtyFlags;

    public ImageItemBinding(View view, G bindingComponent) {
        super(bindingComponent, view, (ImageView) ViewDataBinding.bf(
                bindingComponent,
                view,
                1,
                null,
                null)[0]);
        // Overwritten by ag() below, so dirtyFlags holds 1 after construction.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        view.setTag(R.id.iv0, this);
        // Runs last so the view and tag are in place before bH.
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
