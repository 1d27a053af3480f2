/*
 * Binds a layout containing one ImageView with no variables. Its constructor registers the binding
 * under R.id.dataBinding on the root and requests a first rebind that merely clears dirtyFlags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.meldedor.videocall.R;

public final class ImageTagBinding extends CardBaseBinding2 {

    public long dirtyFlags;

    public ImageTagBinding(View view, DataBindingComponent bindingComponent) {
        super(view, bindingComponent);
        // All bits are set at first, and invalidateAll then leaves 0x1, so a rebind is reported
        // pending right after construction.
        dirtyFlags = -1L;
        ((ImageView)mapBindings(bindingComponent, view, 1, null, null)[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * 实际更新
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would do here, because dirtyFlags is only compared with zero.
            this.dirtyFlags = 0x00000001L;
        }
        requestRebind();
    }


    /**
     * 值改变回调
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        return false;
    }


    /**
     * 设置变量值
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

}
