/*
 * Concrete ImageBinding for a layout with one bound view. mapBindings, called with one slot and no
 * include or id tables, returns that view in slot 0, where it becomes the image field. The
 * constructor clears the view's mapping tag, registers the binding on the root and invalidates it.
 * Only one dirty bit is kept. No variables or fields are observed, and executeBindings just clears
 * the bit without touching the ImageView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class SingleImageBinding extends ImageBinding  {

    public long mDirtyFlags = -1L;

    public SingleImageBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root
            , (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.image.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
