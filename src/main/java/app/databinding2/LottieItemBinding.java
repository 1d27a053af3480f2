/*
 * Binds a layout whose root is a LottieAnimationView and which has no variables or observed
 * fields. The constructor marks the binding dirty and requests a rebind. executeBindings only
 * clears dirtyFlags, which is the value hasPendingBindings checks.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meldedor.videocall.R;

public final class LottieItemBinding
        extends LottieOverlayBindingBase {

    public long dirtyFlags;

    public LottieItemBinding(View view, DataBindingComponent bindingComponent) {
        // The root must be a LottieAnimationView, since it is cast to one and passed up as the
        // bound view.
        super(bindingComponent, view, (LottieAnimationView) view);
        this.dirtyFlags = -1L;
        this.lottieView.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be found again from that
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId,
                            Object object,
                            int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId,
                            Object object) {
        // Every variable id is accepted, and its value is discarded because nothing here binds it.
        return true;
    }
}
