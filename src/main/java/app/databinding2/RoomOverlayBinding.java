/*
 * Binds a room overlay layout with two included child bindings and an image, driven by one
 * variable, status. setStatus stores the value, sets a dirty bit and requests a rebind;
 * executeBindings snapshots and clears the bits, passes status to both children when needed and
 * then runs their pending bindings. The children are linked as contained bindings, invalidated
 * along with this one, and share its lifecycle owner.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;
import app.crypto.MediaHelper;
import app.dialog5.MessageGuideFragment;

public final class RoomOverlayBinding extends RoomOverlayBindingBase {
    /**
     * Bits: 1 for local field 0, 2 for header changes, 4 for status, 8 for invalidate-all.
     */
    public long mDirtyFlags;
    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] layouts = {MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaiwkfga57695:989"), MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiahcpuaenwdaiwkfga3386848372")};
        // Both includes sit under the root (index 0) and fill slots 1 and 2, matching the order of
        // the name array above; views found by id take slots 3 and 4.
        sIncludes.setIncludes(0, layouts, new int[]{1, 2}, new int[]{R.layout.m68, R.layout.m61});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kgg, 3);
        sViewsWithIds.put(R.id.j4f, 4);
    }

    public RoomOverlayBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Receives the views resolved by mapBindings before the superclass is built.
    private RoomOverlayBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 holds the title binding, slot 4 the image and slot 1 the status binding.
        super(bindingComponent, root, (OverlayTitleBinding) bindings[2], (ImageView) bindings[4], (OverlayStatusBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        ((ConstraintLayout) root).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Snapshot then clear under the lock, so a setStatus that runs during the pass marks
            // the next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MessageGuideFragment status = this.mStatus;
        // 12 is 8|4: status is pushed on invalidate-all or after setStatus, but not for bits 1 or
        // 2 alone.
        if ((mDirtyFlags & 12) != 0) {
            this.includedBinding.setStatus(status);
            this.header.setStatus(status);
        }
        // Children bind after receiving status, so they see the new value.
        executeBindingsOn(this.header);
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1:
                return onChangeHeader(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeHeader(int i) {
        boolean z = true;
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return z;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        } else if (!this.includedBinding.hasPendingBindings()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 clears the other bits; the children are invalidated separately.
            this.mDirtyFlags = 8;
        }
        this.header.invalidateAll();
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 4 is handled, and setStatus notifies with that same id.
        if (4 != variableId) {
            return false;
        }
        setStatus((MessageGuideFragment) variable);
        return true;
    }

    @Override
    public final void setStatus(MessageGuideFragment itemVO) {
        this.mStatus = itemVO;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }
}
