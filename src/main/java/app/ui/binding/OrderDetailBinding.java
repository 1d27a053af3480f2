/*
 * Binds a detail screen made of six included child layouts and several directly mapped image and
 * text views, and passes all binding work on to those children. The constructor maps fourteen
 * views in one pass, hands them to ItemDetailBinding2, registers each non-null child as contained
 * and then invalidates everything. dirtyFlags gives each observed child its own bit (1 to 32) and
 * reserves 64 for a full invalidation. onFieldChange turns a child's change into its bit, either
 * directly or through one of the on...Changed helpers. executeBindings clears the bits before
 * running all six children, and hasPendingBindings reports true while any bit is set or any child
 * has pending work.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

public final class OrderDetailBinding extends ItemDetailBinding2 {
    /**
     * The root (slot 0) includes one layout, and the view in slot 1 includes five more; the static
     * block fills this.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Places six id-mapped views in slots 8 to 13.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * One bit per observed child plus bit 64 for a full rebind, accessed only under
     * synchronized(this).
     */
    public long dirtyFlags;

    public OrderDetailBinding(View view, DataBindingComponent bindingComponent) {
        // Fourteen slots: LinearLayout root 0, ConstraintLayout 1, included layouts 2 to 7,
        // id-mapped views 8 to 13.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, INCLUDES, VIEW_IDS));
    }

    // Maps the views once and hands the same bindings to the base class
    private OrderDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot is cast to the type its layout gives it; an include slot cast to the wrong
        // binding class fails here with ClassCastException.
        super(bindingComponent, view, (TopBarBinding3) bindings[3], (HeaderPanelBinding) bindings[7], (ImageView) bindings[10], (ImageView) bindings[13], (ConstraintLayout) bindings[1], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[9], (ReceiptBinding) bindings[2], (TextView) bindings[8], (AddressBinding) bindings[6], (PhoneBinding) bindings[5], (RemarkBinding) bindings[4]);
        // All bits set until invalidateAll below replaces them with 64.
        this.dirtyFlags = -1L;
        ViewDataBinding topBar = this.bindingA;
        if (topBar != null) {
            // Each non-null child is registered so its rebind requests go through this binding.
            setContainedBinding(topBar);
        }
        ViewDataBinding headerPanel = this.bindingB;
        if (headerPanel != null) {
            setContainedBinding(headerPanel);
        }
        // The base class's container view and the root each have their mapBindings tag cleared.
        this.container.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding receipt = this.bindingC;
        if (receipt != null) {
            setContainedBinding(receipt);
        }
        ViewDataBinding address = this.bindingD;
        if (address != null) {
            setContainedBinding(address);
        }
        ViewDataBinding phone = this.bindingE;
        if (phone != null) {
            setContainedBinding(phone);
        }
        ViewDataBinding remark = this.bindingF;
        if (remark != null) {
            setContainedBinding(remark);
        }
        // Lets DataBindingUtil.getBinding(view) return this instance.
        view.setTag(R.id.dataBinding, this);
        // Runs last, after the base class has stored all six children it now invalidates.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Cleared first, so a change that arrives while the children execute marks a new bit
            // for the next pass.
            this.dirtyFlags = 0L;
        }
        // The children run in a fixed order; this binding has no expressions of its own.
        executeBindingsOn(this.bindingC);
        executeBindingsOn(this.bindingA);
        executeBindingsOn(this.bindingF);
        executeBindingsOn(this.bindingE);
        executeBindingsOn(this.bindingD);
        executeBindingsOn(this.bindingB);
    }

    public final boolean onRemarkChanged(int i) {
        // Reached for localFieldId 4. Only fieldId 0, the whole-object change, sets bit 16.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits decide first, under the lock; the six children are then asked in the same
            // order executeBindings uses, stopping at the first true.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.bindingC.hasPendingBindings() || this.bindingA.hasPendingBindings() || this.bindingF.hasPendingBindings() || this.bindingE.hasPendingBindings() || this.bindingD.hasPendingBindings() || this.bindingB.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending child bits collapse into the single bit 64.
            this.dirtyFlags = 64L;
        }
        this.bindingC.invalidateAll();
        this.bindingA.invalidateAll();
        this.bindingF.invalidateAll();
        this.bindingE.invalidateAll();
        this.bindingD.invalidateAll();
        this.bindingB.invalidateAll();
        // Schedules a rebind instead of running executeBindings directly.
        requestRebind();
    }

    public final boolean onContactChanged(int i) {
        // Reached for localFieldId 1; fieldId 0 sets bit 2, and any other id returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observed child to a bit: 0 HeaderPanelBinding to 1, 1 RemarkBinding to 2, 2
        // ReceiptBinding to 4, 3 PhoneBinding to 8, 4 AddressBinding to 16, 5 TopBarBinding3 to
        // 32. For example, a whole-object change on PhoneBinding (3, fieldId 0) goes through
        // onOrderChanged and ORs in 8.
        if (localFieldId == 0) {
            HeaderPanelBinding headerPanel = (HeaderPanelBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        if (localFieldId == 1) {
            RemarkBinding remark = (RemarkBinding) object;
            return onContactChanged(fieldId);
        }
        if (localFieldId == 2) {
            ReceiptBinding receipt = (ReceiptBinding) object;
            return onAddressChanged(fieldId);
        }
        if (localFieldId == 3) {
            PhoneBinding phone = (PhoneBinding) object;
            return onOrderChanged(fieldId);
        }
        if (localFieldId == 4) {
            AddressBinding address = (AddressBinding) object;
            return onRemarkChanged(fieldId);
        }
        // An id above 5 is not observed and is reported as not handled.
        if (localFieldId != 5) {
            return false;
        }
        TopBarBinding3 topBar = (TopBarBinding3) object;
        return onPhoneChanged(fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Gives all six children the owner this binding receives.
        super.setLifecycleOwner(owner);
        this.bindingC.setLifecycleOwner(owner);
        this.bindingA.setLifecycleOwner(owner);
        this.bindingF.setLifecycleOwner(owner);
        this.bindingE.setLifecycleOwner(owner);
        this.bindingD.setLifecycleOwner(owner);
        this.bindingB.setLifecycleOwner(owner);
    }

    public final boolean onAddressChanged(int i) {
        // Reached for localFieldId 2; fieldId 0 sets bit 4.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Takes no variables; each id returns true without storing anything.
        return true;
    }

    public final boolean onPhoneChanged(int i) {
        // Reached for localFieldId 5; fieldId 0 sets bit 32.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onOrderChanged(int i) {
        // Reached for localFieldId 3; fieldId 0 sets bit 8.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES = includes;
        // The root (slot 0) includes a single layout at slot 7.
        includes.setIncludes(0, new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiadcemitqwpfauvctva55:5::638")}, new int[]{7}, new int[]{R.layout.dsf});
        // The view in slot 1 includes five layouts at slots 2 to 6, paired in order with the five
        // layout resources.
        includes.setIncludes(1, new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiadcemitqwpfauvctva37;;:3757;"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiadcemitqwpfauvctva3::423;:4:"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiadcemitqwpfauvctva386582489"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiadcemitqwpfauvctva3538839;:8"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiadcemitqwpfauvctva37;;;8256")}, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.dsb, R.layout.ds7, R.layout.dsd, R.layout.ds3, R.layout.dsc});
        SparseIntArray viewIds = new SparseIntArray();
        VIEW_IDS = viewIds;
        // These fill slots 8 to 13, matching the TextView and ImageView casts in the constructor.
        viewIds.put(R.id.kmx, 8);
        viewIds.put(R.id.kp6, 9);
        viewIds.put(R.id.jg6, 10);
        viewIds.put(R.id.ka5, 11);
        viewIds.put(R.id.ka0, 12);
        viewIds.put(R.id.jka, 13);
    }
}
