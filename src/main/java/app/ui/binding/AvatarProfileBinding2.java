/*
 * Binds a layout whose slot 0 view is a ConstraintLayout, with two inner container views, four
 * included sub-layouts and several plain views, then passes every data-binding lifecycle call on
 * to the four child bindings. The static tables tell mapBindings which slot each view or include
 * lands in, and the constructor hands those slots to the ToolbarBinding9 superclass. Child changes
 * reported through onFieldChange set bits in mDirtyFlags, and invalidateAll sets its own bit and
 * schedules a rebind. executeBindings clears the flags and runs each child in turn, because this
 * layout binds no expressions of its own.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class AvatarProfileBinding2 extends ToolbarBinding9 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Size 12 must equal the view count passed to bf, so binding slots run from 0 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);

        String[] strArr = {app.crypto.StringTable.decodeText("gzvtcevakpenwfgacevkxkv{awugtakphqaejcpiga474:6357;"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgacevkxkv{awugtakphqaejcpiga7:96468:")};
        // Container slot 1 holds two includes whose bindings go to slots 6 and 7, inflated from
        // R.layout.dey and R.layout.dn2 in that order. The tag strings, slot indexes and layout
        // ids are parallel arrays and must keep the same length and order.
        sIncludes.setIncludes(1, strArr, new int[]{6, 7}, new int[]{R.layout.dey, R.layout.dn2});
        String[] strArr2 = {app.crypto.StringTable.decodeText("gzvtcevakpenwfgacevkxkv{awugtakphqaejcpiga;37;25384"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgacevkxkv{awugtakphqaejcpiga945367889")};
        // Container slot 2 holds the includes bound to slots 4 and 5. Together with slots 6 and 7,
        // these are the four child bindings the rest of the class drives.
        sIncludes.setIncludes(2, strArr2, new int[]{4, 5}, new int[]{R.layout.dn4, R.layout.dn0});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Plain views found by id take the slots left over by the includes and containers: 3, 8, 9,
        // 10 and 11.
        sparseIntArray.put(R.id.jo3, 3);
        sparseIntArray.put(R.id.jba, 8);
        sparseIntArray.put(R.id.ivAvatar, 9);
        sparseIntArray.put(R.id.j6l, 10);
        sparseIntArray.put(R.id.statusIcon, 11);
    }

    /**
     * Starts with every bit set so nothing reads as clean before the constructor's invalidateAll
     * replaces it with 16. Bits 1, 2, 4 and 8 mark changes from local fields 0 to 3, and bit 16
     * marks a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public AvatarProfileBinding2(View root, androidx.databinding.DataBindingComponent dataBindingComponent) {
        // The count 12 must match sIncludes and the highest slot index plus one.
        this(root, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AvatarProfileBinding2(View root, androidx.databinding.DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: 10 and 9 are the
        // frame and image, 5 and 4 the scroll-holder and toolbar includes, 3 a plain view, 6 and 7
        // the action-bar and button includes, and 11 the last image. A type mismatch in any slot
        // throws ClassCastException during construction.
        super(dataBindingComponent, root, (FrameLayout) bindings[10], (ImageView) bindings[9], (NestedScrollHolder) bindings[5], (ToolbarBinding) bindings[4], (View) bindings[3], (ActionBarBinding) bindings[6], (ButtonBinding) bindings[7], (ImageView) bindings[11]);
        // Slot 8 is cast to NestedScrollView here but is stored in no field.
        NestedScrollView scrollView = (NestedScrollView) bindings[8];
        ViewDataBinding viewDataBinding = this.actionBinding;
        // Each included binding is registered as contained so its rebinds are driven from this
        // parent. The null check skips a slot that mapBindings left empty.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.titleBinding;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        ViewDataBinding viewDataBinding3 = this.menuBinding;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ViewDataBinding viewDataBinding4 = this.searchBinding;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        // Tagging the root lets DataBindingUtil.getBinding find this binding from the view.
        // invalidateAll must come after every field is set, because it calls into each child
        // binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Handles changes from local field 2, the ButtonBinding include. Only fieldId 0, the
     * whole-object change id, marks bit 4. Any other id returns false, so the framework requests
     * no rebind.
     */
    public final boolean onChangeActionBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Same pattern for local field 1, the ToolbarBinding include, marking bit 2.
     */
    public final boolean onChangeMenuBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Same pattern for local field 3, the ActionBarBinding include, marking bit 8.
     */
    public final boolean onChangeSearchBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared under the lock before the children run. A change reported during their
        // execution then sets a fresh bit and stays pending for the next pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.titleBinding);
        executeBindingsOn(this.actionBinding);
        executeBindingsOn(this.menuBinding);
        executeBindingsOn(this.searchBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit or any child still has work. Children are
        // checked in the same order as executeBindings, and the check stops at the first hit.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        if (this.actionBinding.hasPendingBindings()) {
            return true;
        }
        if (this.menuBinding.hasPendingBindings()) {
            return true;
        }
        if (this.searchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so 16 replaces any single-field bits that are already set.
            this.mDirtyFlags = 16L;
        }
        this.titleBinding.invalidateAll();
        this.actionBinding.invalidateAll();
        this.menuBinding.invalidateAll();
        this.searchBinding.invalidateAll();
        // Scheduled after the children are invalidated, so the pass it triggers finds them all
        // dirty.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // The owner is passed on to every child so that lifecycle-aware data in the includes
        // observes the same lifecycle.
        super.setLifecycleOwner(owner);
        this.titleBinding.setLifecycleOwner(owner);
        this.actionBinding.setLifecycleOwner(owner);
        this.menuBinding.setLifecycleOwner(owner);
        this.searchBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // This layout declares no variables of its own, so true is returned for any id and nothing
        // is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id. 0 is the NestedScrollHolder include and sets bit 1 inline,
        // 1 to 3 go to the matching onChange handler, and any other id returns false. For example,
        // localFieldId 2 with fieldId 0 ORs in 4 and returns true.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    ActionBarBinding actionBarBinding = (ActionBarBinding) object;
                    return onChangeSearchBinding(fieldId);
                }
                ButtonBinding buttonBinding = (ButtonBinding) object;
                return onChangeActionBinding(fieldId);
            }
            ToolbarBinding toolbarBinding = (ToolbarBinding) object;
            return onChangeMenuBinding(fieldId);
        }
        NestedScrollHolder nestedScrollHolder = (NestedScrollHolder) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
