/*
 * Concrete RootBaseBinding for a layout with one bound view of any type. mapBindings with one slot
 * and no tables resolves that view, and the private constructor keeps it in mboundView0. It then
 * clears the view's mapping tag, registers the binding on the root and invalidates it. One dirty
 * bit is kept; setVariable accepts anything without storing it, onFieldChange never reports a
 * change, and executeBindings only clears the bit.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class SingleViewBinding extends RootBaseBinding  {

    public long mDirtyFlags = -1L;
    /**
     * Held in this class's own field because the superclass call passes only the root and the
     * component, not the view.
     */
    public final View mboundView0;

    public SingleViewBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SingleViewBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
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
