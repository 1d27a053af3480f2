/*
 * Binds a layout whose single TextView is kept as the inherited textView field, with no variables.
 * The constructor tags the root with this binding and requests a first rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.meldedor.videocall.R;

public final class LabelBinding2 extends PhotoBinding {


    public long dirtyFlags;

    public LabelBinding2(View view, DataBindingComponent bindingComponent) {
        super(bindingComponent, view, (TextView) mapBindings(bindingComponent, view, 1, null, null)[0]);
        dirtyFlags = -1L;
        // Clears the TextView's plain tag; this binding is stored on the root under the keyed
        // R.id.dataBinding tag instead.
        textView.setTag(null);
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
            // Pending exactly while dirtyFlags is nonzero, that is, from construction or
            // invalidateAll until executeBindings.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Returns true for every id while storing nothing.
        return true;
    }

}
