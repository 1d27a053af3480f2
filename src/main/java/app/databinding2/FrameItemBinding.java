package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Binding for one FrameLayout on FrameBindingBase. aI returns false for every local field, so only
 * ag() sets dirtyFlags.
 */
public final class FrameItemBinding
        extends FrameBindingBase {

    public long dirtyFlags;

    public FrameItemBinding(View view, G bindingComponent) {
        super(bindingComponent, view, (FrameLayout) ViewDataBinding.bf(
                bindingComponent,
                view,
                1,
                null,
                null)[0]);
        // The -1 never survives construction, because ag() below sets 1.
        this.dirtyFlags = -1L;
        this.frameContainer.setTag(null);
        view.setTag(R.id.iv0, this);
        // Last step, so frameContainer and the R.id.iv0 tag exist before bH.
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
