/*
 * Binds a FrameLayout root that holds one TextView found by id. mapBindings uses viewIdIndexMap to
 * place the TextView in slot 1. The private constructor then passes both views to the superclass,
 * marks the binding dirty and requests a rebind. Execution only clears the flag, because there are
 * no variables to apply.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class FrameTextItemBinding
        extends FrameTextBindingBase {

    public long dirtyFlags;

    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        // Maps id khz to slot 1, the index that the private constructor casts to TextView.
        viewIdIndexMap.put(R.id.khz, 1);
    }

    public FrameTextItemBinding(View view, DataBindingComponent bindingComponent) {
        // Two slots and no include table, since the layout contains no include tags.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdIndexMap));
    }

    private FrameTextItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                bindingComponent, view,
                (FrameLayout) view,
                (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
        // Any variable id is accepted without being stored.
        return true;
    }
}
