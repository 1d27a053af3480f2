package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.AnimEffectView;

/**
 * Binds one AnimEffectView with no variables. b9 accepts everything, aI ignores every change, and
 * E only clears the dirty bits.
 */
public final class AnimEffectBinding extends AnimEffectViewBinding {
    public long dirtyFlags;

    public AnimEffectBinding(View root, DataBindingComponent component) {
        super(component, root, (AnimEffectView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
        // ag below replaces the -1 with 1, so aN stays true until the first E.
        dirtyFlags = -1;
        animView.setTag(null);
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
