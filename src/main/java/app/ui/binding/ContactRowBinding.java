/*
 * Binds a contact row layout whose root holds two included layouts, plus two views found by id.
 * The constructor maps a 5-slot array, passes the slots to ContactItemBinding, registers both
 * includes as contained bindings and schedules the first bind. dirtyFlags gets bit 1 for the
 * actions child, bit 2 for the header and bit 4 for a full invalidate. Each pass, lifecycle owner
 * and pending check goes to both children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

import app.crypto.StringTable;

public final class ContactRowBinding extends ContactItemBinding {

    /**
     * Lists the two includes under the root slot and the slots they fill.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps two view ids to slots 3 and 4.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits set, so the binding is pending until its first executeBindings.
     */
    public long dirtyFlags = -1L;
    public ContactRowBinding(View root, androidx.databinding.DataBindingComponent bindingComponent)
    {
        // Slots: 0 root, 1 actionsBinding, 2 headerBinding, 3 backgroundImage, 4 avatarImage.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ContactHeaderBinding)bindings[2], (ViewOnlyBinding)bindings[1], (ImageView)bindings[3], (AvatarImageView)bindings[4]);
        ViewDataBinding headerBinding = this.headerBinding;
        if(headerBinding != null) {
            // Contained bindings have their binding passes driven by this parent.
            setContainedBinding(headerBinding);
        }

        ViewDataBinding actionsBinding = this.actionsBinding;
        if(actionsBinding != null) {
            setContainedBinding(actionsBinding);
        }

        ((ConstraintLayout)bindings[0]).setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-invalidate bit and requests the first rebind.
        this.invalidateAll();
    }

    static {
        // The 5 must equal the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] decoded = new String[2];
        decoded[0] = StringTable.decodeText("gzvtcevakpenwfganc{qwvadciartqhkngaectfa378385:557");
        decoded[1] = StringTable.decodeText("gzvtcevakpenwfganc{qwvadciartqhkngaectfa:852:8276");
        // Under the root slot, slot 1 is inflated from the first layout and slot 2 from the
        // second.
        sIncludes.setIncludes(0, decoded, new int[]{1, 2}, new int[]{R.layout.msw, R.layout.msu});
        sViewsWithIds = new SparseIntArray();
        // These two ids fill backgroundImage (slot 3) and avatarImage (slot 4).
        sViewsWithIds.put(R.id.inf, 3);
        sViewsWithIds.put(R.id.ivAvatar, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions of its own, so the flags are cleared under the lock and the work goes
            // to the children.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.actionsBinding);
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local id 0 is the actions binding (bit 1) and 1 is the header (bit 2), each only for
        // fieldId 0. Any other local id reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ContactHeaderBinding header = (ContactHeaderBinding) object;
            return this.onChangeHeaderBinding(fieldId);
        }
        ViewOnlyBinding actions = (ViewOnlyBinding) object;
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
            // The own flags are read under the same lock that writes them. Then each child is
            // asked in turn.
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        if(this.actionsBinding.hasPendingBindings()) {
            return true;
        }

        if(this.headerBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 4 is the bit above the two child bits. A later header change makes it 4 | 2 = 6.
            this.dirtyFlags = 4;
        }

        this.actionsBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        // The children are invalidated first, so the requested pass sees them pending.
        this.requestRebind();
    }

    public final boolean onChangeHeaderBinding(int fieldId) {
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
        // Gives both children the same lifecycle owner.
        super.setLifecycleOwner(owner);
        this.actionsBinding.setLifecycleOwner(owner);
        this.headerBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any variable id returns true and the value is ignored.
        return true;
    }
}
