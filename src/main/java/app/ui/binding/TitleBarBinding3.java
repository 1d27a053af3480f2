/*
 * Concrete binding for a dialog layout with no includes and no expressions. mapBindings finds the
 * root and one image view by id, the constructor tags the root, and every binding pass only resets
 * the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

import app.gift.dialog2.AutoDismissDialog;

public final class TitleBarBinding3 extends ItemBaseBinding2 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * 0x2 is the full-invalidate bit that the constructor sets through invalidateAll; no method
     * here sets any other bit.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.jdq, 1);
    }

    public TitleBarBinding3(final View root, final DataBindingComponent bindingComponent) {
        // Two slots: the root at 0 and the image view with id jdq at 1; the null means the layout
        // has no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TitleBarBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] bindings, final ImageView actionClose) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tag the root so the binding can be found from its view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    private TitleBarBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        this(bindingComponent, root, bindings, (ImageView)bindings[1]);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            // Id 4 is reported as handled after the value is cast to AutoDismissDialog, which
            // throws ClassCastException for an object of another type; other ids return false.
            AutoDismissDialog dialog = (AutoDismissDialog)variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields can be registered with a count of 0, so no change is reported.
        return false;
    }

    @Override
    public final void updateViews() {
    }
}
