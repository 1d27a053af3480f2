/*
 * Binds a row layout whose root holds two included bindings, a badge and a title bar, plus three
 * icons found by id. The constructor maps a 6-slot array, passes the slots to UserRowBinding,
 * registers both includes as contained bindings and schedules the first bind. dirtyFlags gets bit
 * 1 for the title bar, bit 2 for the badge and bit 4 for a full invalidate. Passes, pending checks
 * and lifecycle owners go to both children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

public final class SwipeItemBinding extends UserRowBinding  {
    /**
     * Lists the two includes under the root slot.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    

    /**
     * Maps three view ids to slots 3 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    

    
    /**
     * All bits set, so the binding is pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    public SwipeItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent)
    {
        // Slots: 0 root, 1 badge, 2 titleBar, 3 iconLeft, 4 iconRight, 5 iconCenter. Slot 5 goes
        // to iconCenter and slot 4 to iconRight, not the other way round.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SwipeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TitleBarBinding2)bindings[2], (ImageView)bindings[3], (ImageView)bindings[5], (ImageView)bindings[4], (BadgeBinding5)bindings[1]);
        ViewDataBinding titleBar = this.titleBar;
        if(titleBar != null) {
            // Contained bindings have their passes driven by this parent.
            setContainedBinding(titleBar);
        }

        ViewDataBinding badge = this.badge;
        if(badge != null) {
            setContainedBinding(badge);
        }

        ((ConstraintLayout)bindings[0]).setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-invalidate bit and requests the first rebind.
        this.invalidateAll();
    }

    static {
        // The 6 must equal the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        String[] decoded = new String[2];
        decoded[0] = StringTable.decodeText("gzvtcevakpenwfganc{qwvaejcvadwddnga373975363;");
        decoded[1] = StringTable.decodeText("gzvtcevakpenwfganc{qwvaejcvadwddnga3878;629;6");
        // Under the root slot, slot 1 (badge) uses the first layout and slot 2 (titleBar) the
        // second.
        sIncludes.setIncludes(0, decoded, new int[]{1, 2}, new int[]{R.layout.mtw, R.layout.mtx});
        sViewsWithIds = new SparseIntArray();
        // The first id fills iconLeft (slot 3), the second iconRight (slot 4) and the third
        // iconCenter (slot 5).
        sViewsWithIds.put(R.id.ied, 3);
        sViewsWithIds.put(R.id.ief, 4);
        sViewsWithIds.put(R.id.ie7, 5);
    }

    @Override
    public final void executeBindings() {
        // No expressions of its own, so the flags are cleared under the lock before the children
        // run.
        synchronized(this) {
            this.dirtyFlags = 0;
        }

        executeBindingsOn(this.badge);
        executeBindingsOn(this.titleBar);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local id 0 is the title bar (bit 1) and 1 is the badge (bit 2), each only for fieldId 0.
        // Other ids report no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            BadgeBinding5 badgeBinding = (BadgeBinding5) object;
            return this.onChangeBadge(fieldId);
        }
        TitleBarBinding2 titleBarBinding = (TitleBarBinding2) object;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are checked under the lock, then the badge, then the title bar.
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        if(this.badge.hasPendingBindings()) {
            return true;
        }

        if(this.titleBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 4 is the bit above both child bits. For example, 4 | 1 = 5 after a title bar change.
            this.dirtyFlags = 4;
        }

        this.badge.invalidateAll();
        this.titleBar.invalidateAll();
        // The children are invalidated first, so the requested pass finds them pending.
        this.requestRebind();
    }

    public final boolean onChangeBadge(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Both children get the same lifecycle owner.
        this.badge.setLifecycleOwner(owner);
        this.titleBar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any variable id returns true and the value is ignored.
        return true;
    }
}
