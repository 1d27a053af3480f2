package app.ui.binding;

import android.view.View;

import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Binds one plain View with no variables. b9 accepts everything, aI ignores every change, and E
 * only clears the dirty bits.
 */
public final class ViewItemBinding3 extends ViewOnlyBinding {
    public long dirtyFlags;

    public ViewItemBinding3(View root, G component) {
        super(component, root, (View) ViewDataBinding.bf(component, root, 1, null, null)[0]);
        // ag overwrites -1 with 1, so aN stays true until the first E.
        dirtyFlags = -1;
        view.setTag(null);
        root.setTag(R.id.iv0, this);
        ag();
    }

    @Override
    public final boolean aN() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void ag() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        bH();
    }

    @Override
    public final boolean b9(int index, Object value) {
        return true;
    }

    @Override
    public final boolean aI(int changeId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void E() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
