/*
 * Concrete binding for a layout whose root ConstraintLayout holds two included profile
 * sub-layouts, plus an image view and a text view found by id. It has no expressions of its own:
 * executeBindings only clears its flags and runs both includes. A change reported by either
 * include sets a dirty bit so a rebind is scheduled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

public final class ProfileCardBinding2 extends ProfileCardPairBinding {
    /**
     * Five slots: 0 is the root, 1 and 2 the includes, and 3 and 4 the views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 for the detail include (local id 0), 0x2 for the header include (local id 1), 0x4
     * for a full invalidate. The constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(firstChild);
        executeBindingsOn(secondChild);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Include tags are decoded before they are registered with their layouts.
        String[] layouts = {StringTable.decode("gzvtcevakpenwfgafkcnqiahcuvarc{atgvckpa36:3389226"),
                StringTable.decode("gzvtcevakpenwfgafkcnqiahcuvarc{atgvckpa3::429;52;")};
        // Includes inside the root fill slot 1 with R.layout.dve and slot 2 with R.layout.dvn, in
        // tag order.
        sIncludes.setIncludes(0, layouts, new int[] {1, 2}, new int[] {R.layout.dve, R.layout.dvn});
        (sViewsWithIds = new SparseIntArray()).put(R.id.irp, 3);
        ProfileCardBinding2.sViewsWithIds.put(R.id.imb, 4);
    }

    public ProfileCardBinding2(final View root, final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProfileCardBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 3 is passed as the image view, 4 as the text view, 1 as the header binding and 2 as
        // the detail binding.
        super(bindingComponent, root, (AppCompatImageView)bindings[3], (AppCompatTextView)bindings[4], (ProfileHeaderBinding)bindings[1], (ProfileDetailBinding)bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding firstBinding = this.firstChild;
        // Both includes are attached before invalidateAll below runs, and their rebind requests
        // are routed through this binding.
        if (firstBinding != null) {
            setContainedBinding(firstBinding);
        }
        ViewDataBinding secondBinding = this.secondChild;
        if (secondBinding != null) {
            setContainedBinding(secondBinding);
        }
        // Tag the root so the binding can be found from its view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full invalidate marks only 0x4 here, invalidates both includes and asks for one
            // rebind.
            mDirtyFlags = 4L;
        }
        firstChild.invalidateAll();
        secondChild.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (firstChild.hasPendingBindings()) {
            return true;
        }
        if (secondChild.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId 0 goes to the detail binding and sets 0x1, and 1 goes to onChangeCard for
        // the header. Only fieldId 0 counts, so (1, 0) sets 0x2 and returns true while (1, 3)
        // returns false.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ProfileHeaderBinding header = (ProfileHeaderBinding) object;
            return onChangeCard(fieldId);
        }
        ProfileDetailBinding detail = (ProfileDetailBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    public final boolean onChangeCard(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstChild.setLifecycleOwner(lifecycleOwner);
        secondChild.setLifecycleOwner(lifecycleOwner);
    }
}
