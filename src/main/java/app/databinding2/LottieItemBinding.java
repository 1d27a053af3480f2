package app.databinding2;

import android.view.View;

import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meldedor.videocall.R;

/**
 * Binding for one LottieAnimationView on LottieOverlayBindingBase, read from element 0 of the
 * one-slot bf array.
 */
public final class LottieItemBinding
        extends LottieOverlayBindingBase {

    public long dirtyFlags;

    public LottieItemBinding(View view, G bindingComponent) {
        super(bindingComponent, view, (LottieAnimationView) ViewDataBinding.bf(
                bindingComponent,
                view,
                1,
                null,
                null)[0]);
        // Only a starting value; ag() at the end sets dirtyFlags to 1.
        this.dirtyFlags = -1L;
        this.lottieView.setTag(null);
        view.setTag(R.id.iv0, this);
        // Runs after the view and R.id.iv0 tags are set, so bH sees a built binding.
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
