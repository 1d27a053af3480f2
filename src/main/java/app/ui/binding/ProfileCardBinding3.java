/*
 * Binds a card built from two constraint layouts, four included bindings (`iconBinding`,
 * `badgeBinding`, `actionBinding`, `detailBinding`) and plain image and text views, with no
 * variables. Changes to local fields 0 to 3 set bits 0x1, 0x2, 0x4 and 0x8 through `onFieldChange`
 * and its three helpers, and `invalidateAll` sets 0x10. `executeBindings` clears the flags without
 * testing any bit and runs all four included bindings. Lifecycle owner, invalidation and pending
 * checks are forwarded to the four children in the same order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.StringTable;
import com.meldedor.videocall.R;

public final class ProfileCardBinding3 extends ListItemBinding6 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    public ProfileCardBinding3(View root, DataBindingComponent bindingComponent) {
        // Ten slots: 0 and 1 are the layouts, 2 to 5 the includes under slot 1, and 6 to 9 the
        // views from `VIEW_IDS`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private ProfileCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the icon include (`m2_`), 3 the badge (`m23`), 4 the action (`m2c`) and 5 the
        // detail (`m2b`), matching the static block.
        super(bindingComponent, root
            , (IconBinding4) bindings[2]
            , (ActionButtonBinding) bindings[4]
            , (ImageView) bindings[6]
            , (DetailBinding) bindings[5]
            , (BadgeViewBinding) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // Each include is registered as a child only when its slot was filled.
        if (this.iconBinding != null) {
            setContainedBinding(this.iconBinding);
        }
        if (this.actionBinding != null) {
            setContainedBinding(this.actionBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (this.detailBinding != null) {
            setContainedBinding(this.detailBinding);
        }
        if (this.badgeBinding != null) {
            setContainedBinding(this.badgeBinding);
        }
        // Stores this binding on the root under the data-binding tag after all children are
        // registered.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared without a read, since no bit selects work; all four included bindings run on
            // every pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(iconBinding);
        executeBindingsOn(badgeBinding);
        executeBindingsOn(actionBinding);
        executeBindingsOn(detailBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any own bit is set or any of the four included bindings has work; the
            // first true returns at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iconBinding.hasPendingBindings()) {
            return true;
        }
        if (badgeBinding.hasPendingBindings()) {
            return true;
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (detailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 sits just above the four field bits 0x1 to 0x8, so a full invalidation is
                // distinct from any field change.
                mDirtyFlags = 0x10L;
        }
        // Children are marked dirty before `requestRebind`, so the coming pass runs their work.
        iconBinding.invalidateAll();
        badgeBinding.invalidateAll();
        actionBinding.invalidateAll();
        detailBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iconBinding.setLifecycleOwner(lifecycleOwner);
        badgeBinding.setLifecycleOwner(lifecycleOwner);
        actionBinding.setLifecycleOwner(lifecycleOwner);
        detailBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field id 0 on local field 0 sets 0x1; any other field id returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // Local fields 1, 2 and 3 map to `onChangeName`, `onChangeBadge` and
                // `onChangeAvatar`, which set 0x2, 0x4 and 0x8; any other local field id returns
                // false.
                return onChangeName(fieldId);
            case 2 :
                return onChangeBadge(fieldId);
            case 3 :
                return onChangeAvatar(fieldId);
        }
        return false;
    }
    public final boolean onChangeName(int fieldId) {
        // Only field id 0 counts: for example, fieldId 0 sets bit 0x2 and returns true, while
        // fieldId 5 returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBadge(int fieldId) {
        // Same field-id-0 rule, recording bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAvatar(int fieldId) {
        // Same field-id-0 rule, recording bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        String[] includesArray = new String[4];
        int[] indexArray = new int[4];
        int[] layoutArray = new int[4];
            includesArray[0] = StringTable.decode("gzvtcevakpenwfgafkcnqiatgejctigatgyctfa3283:8:932");
            indexArray[0] = 2;
            layoutArray[0] = R.layout.m2_;
            includesArray[1] = StringTable.decode("gzvtcevakpenwfgafkcnqiatgejctigatgyctfa3783857574");
            indexArray[1] = 3;
            layoutArray[1] = R.layout.m23;
            includesArray[2] = StringTable.decode("gzvtcevakpenwfgafkcnqiatgejctigatgyctfa94;389939");
            indexArray[2] = 4;
            layoutArray[2] = R.layout.m2c;
            includesArray[3] = StringTable.decode("gzvtcevakpenwfgafkcnqiatgejctigatgyctfa38483;3527");
            indexArray[3] = 5;
            layoutArray[3] = R.layout.m2b;
        // All four includes hang under slot 1, the inner constraint layout, not the root at slot
        // 0.
        INCLUDES.setIncludes(1, includesArray, indexArray, layoutArray);
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.jdh,6);
        VIEW_IDS.put(R.id.kkc,7);
        VIEW_IDS.put(R.id.krv,8);
        VIEW_IDS.put(R.id.krw,9);
    }

}
