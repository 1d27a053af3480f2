/*
 * Binds a FrameLayout root holding a ConstraintLayout with two included layouts, a StatsBinding
 * and an ItemFooterBinding, plus three plain views found by id. It has no variables of its own.
 * The constructor maps the views and registers both included bindings as children. executeBindings
 * only clears the dirty bits and runs the children's pending bindings. Changes in a child reach
 * onFieldChange and set dirty bits, which hasPendingBindings then reports.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

import app.crypto.MediaHelper;

public final class FrameBindingImpl extends BaseRowBinding {

    /**
     * Seven binding slots: slot 0 is the root, slot 1 the ConstraintLayout, slots 2 and 3 the
     * included layouts, and slots 4 to 6 the views listed in viewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);

    public static final SparseIntArray viewsWithIds;

    /**
     * Dirty bits: 1 means the footer binding changed, 2 the stats binding, and 4 a full
     * invalidation. The field is read and written only while holding this object's lock.
     */
    public long dirtyFlags;

    static {
        String decodeText = MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiakpxkvgatqemaicoga84977:2:");
        String decodeText2 = MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiakpxkvgatqemaicoga365::35:;;");
        // Both includes sit inside slot 1. The first layout name fills slot 2 with R.layout.m6s
        // and the second fills slot 3 with R.layout.m6r.
        includedLayouts.setIncludes(1, new String[]{decodeText, decodeText2}, new int[]{2, 3}, new int[]{R.layout.m6s, R.layout.m6r});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.jbh, 4);
        viewsWithIds.put(R.id.ko9, 5);
        viewsWithIds.put(R.id.j8b, 6);
    }

    public FrameBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Maps the views once and hands them to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, viewsWithIds));
    }

    private FrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 2 and 3 hold the included bindings and slots 4 to 6 the id-mapped views. The
        // arguments follow the superclass constructor's order, not the slot order.
        super(bindingComponent, view, (TextView) bindings[6], (ItemFooterBinding) bindings[3], (View) bindings[4], (StatsBinding) bindings[2], (TextView) bindings[5]);
        this.dirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.itemFooter;
        if (viewDataBinding != null) {
            // Registering it as a contained binding routes its rebind requests through this
            // binding.
            setContainedBinding(viewDataBinding);
        }
        ((FrameLayout) view).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding viewDataBinding2 = this.stats;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        // Storing the binding under R.id.dataBinding lets it be found from the root view.
        // invalidateAll then schedules the first full bind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions here depend on the flags, so they are simply cleared. The included
            // bindings then run their own pending work.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.stats);
        executeBindingsOn(this.itemFooter);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the footer and local field 1 the stats binding. Only property id 0 on
        // either counts as a change, and it sets bit 1 or bit 2.
        if (localFieldId == 0) {
            ItemFooterBinding footer = (ItemFooterBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        } else if (localFieldId != 1) {
            return false;
        } else {
            StatsBinding statsBinding = (StatsBinding) object;
            return onChangeStats(fieldId);
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.stats.hasPendingBindings()) {
            return true;
        }
        if (this.itemFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are replaced by the
            // full-invalidation bit before the children are invalidated and a rebind is requested.
            this.dirtyFlags = 4;
        }
        this.stats.invalidateAll();
        this.itemFooter.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeStats(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // The owner is passed on to both included bindings so any LiveData they observe follows
        // the same lifecycle.
        super.setLifecycleOwner(owner);
        this.stats.setLifecycleOwner(owner);
        this.itemFooter.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
