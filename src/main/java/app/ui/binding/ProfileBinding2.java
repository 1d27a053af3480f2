/*
 * Binds a profile panel whose two ConstraintLayouts include four child layouts, plus an image view
 * and a text view found by id, and forwards binding work to those four children. The constructor
 * maps eight views in one pass, hands them to PanelBaseBinding, registers each non-null child as
 * contained, clears the tags mapBindings used and invalidates everything. Each observed child owns
 * one bit of dirtyFlags (1, 2, 4, 8) and 16 marks a full invalidation. onFieldChange sets these
 * bits, executeBindings clears them before running the children, and hasPendingBindings checks
 * them before asking the children.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

public final class ProfileBinding2 extends PanelBaseBinding {
    /**
     * The root (slot 0) includes three layouts and the view in slot 1 includes one; the static
     * block fills this.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Sends two id-mapped views to slots 6 and 7.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Pending-change bits, touched only inside synchronized(this).
     */
    public long dirtyFlags;

    public ProfileBinding2(View view, DataBindingComponent bindingComponent) {
        // Eight slots: root 0, second ConstraintLayout 1, included layouts 2 to 5, views 6 and 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_IDS));
    }

    // Maps the views once and hands the same bindings to the base class
    private ProfileBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageHolderBinding) bindings[2], (ProfileStatsBinding) bindings[5], (ProfileInfoBinding) bindings[3], (ImageViewHolderBinding) bindings[4], (ConstraintLayout) bindings[1], (TextView) bindings[7]);
        // Every bit set until invalidateAll at the end assigns 16.
        this.dirtyFlags = -1L;
        ImageView imageView = (ImageView) bindings[6];
        ViewDataBinding titleBinding = this.layoutTitle;
        if (titleBinding != null) {
            // Registering each non-null child routes its rebind requests through this binding.
            setContainedBinding(titleBinding);
        }
        ViewDataBinding listBinding = this.layoutList;
        if (listBinding != null) {
            setContainedBinding(listBinding);
        }
        ViewDataBinding inputBinding = this.layoutInput;
        if (inputBinding != null) {
            setContainedBinding(inputBinding);
        }
        ViewDataBinding actionBinding = this.layoutAction;
        if (actionBinding != null) {
            setContainedBinding(actionBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // With the root's tag above, clears both tags mapBindings used to find these views.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this instance.
        view.setTag(R.id.dataBinding, this);
        // Comes after super because it calls invalidateAll on all four children.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so a change that arrives during their execution is
            // kept for the next pass.
            this.dirtyFlags = 0L;
        }
        // Children run title, input, action, list; this binding evaluates no expressions of its
        // own.
        executeBindingsOn(this.layoutTitle);
        executeBindingsOn(this.layoutInput);
        executeBindingsOn(this.layoutAction);
        executeBindingsOn(this.layoutList);
    }

    public final boolean onAgencyChanged(int i) {
        // Reached for localFieldId 2 (ProfileInfoBinding); fieldId 0 sets bit 4, any other id
        // returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onCombosChanged(int i) {
        // Reached for localFieldId 3 (ProfileStatsBinding); fieldId 0 sets bit 8.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onTotalChanged(int i) {
        // Reached for localFieldId 1 (ImageHolderBinding); fieldId 0 sets bit 2.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits first, under the lock; only then are the children asked in executeBindings
            // order, stopping at the first true.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.layoutTitle.hasPendingBindings() || this.layoutInput.hasPendingBindings() || this.layoutAction.hasPendingBindings() || this.layoutList.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: pending bits such as 2|8 become the single full-rebind bit 16.
            this.dirtyFlags = 16L;
        }
        this.layoutTitle.invalidateAll();
        this.layoutInput.invalidateAll();
        this.layoutAction.invalidateAll();
        this.layoutList.invalidateAll();
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 (ImageViewHolderBinding) sets bit 1 itself; ids 1 to 3 go to the helpers
        // above, and ids above 3 return false. For example, (2, fieldId 0) ORs in 4.
        if (localFieldId == 0) {
            ImageViewHolderBinding action = (ImageViewHolderBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        if (localFieldId == 1) {
            ImageHolderBinding title = (ImageHolderBinding) object;
            return onTotalChanged(fieldId);
        }
        if (localFieldId == 2) {
            ProfileInfoBinding input = (ProfileInfoBinding) object;
            return onAgencyChanged(fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        ProfileStatsBinding list = (ProfileStatsBinding) object;
        return onCombosChanged(fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the same owner on to all four children.
        super.setLifecycleOwner(owner);
        this.layoutTitle.setLifecycleOwner(owner);
        this.layoutInput.setLifecycleOwner(owner);
        this.layoutAction.setLifecycleOwner(owner);
        this.layoutList.setLifecycleOwner(owner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Declares no variables; every id returns true and nothing is stored.
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES = includes;
        // The root (slot 0) includes three layouts at slots 2, 3 and 5, paired in order with the
        // three layout resources.
        includes.setIncludes(0, new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{awugtaikhvaycnna576363:;9"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{awugtaikhvaycnna383;::;976"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{awugtaikhvaycnna38;4467748")}, new int[]{2, 3, 5}, new int[]{R.layout.deu, R.layout.deq, R.layout.dez});
        // The view in slot 1 includes one layout at slot 4.
        includes.setIncludes(1, new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgacevkxkv{awugtaikhvaycnna3427;73928")}, new int[]{4}, new int[]{R.layout.dex});
        SparseIntArray viewIds = new SparseIntArray();
        VIEW_IDS = viewIds;
        // These fill slot 6 (ImageView) and slot 7 (TextView), matching the constructor's casts.
        viewIds.put(R.id.iax, 6);
        viewIds.put(R.id.kjq, 7);
    }
}
