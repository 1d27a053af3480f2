/*
 * Binds a header built on `HeaderBaseBinding3`, wiring two included bindings (`profileInfo` and
 * `statsInfo`) and a name text from the mapped slots. No variables are held. `mDirtyFlags` gets
 * 0x4 from `invalidateAll`, and 0x1 or 0x2 from changes to local fields 0 and 1 with field id 0.
 * `executeBindings` clears them and runs `statsInfo` then `profileInfo`, the same order used for
 * invalidation, lifecycle and pending checks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.StringTable;
import com.meldedor.videocall.R;

public final class ProfileHeaderBinding extends HeaderBaseBinding3 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    public ProfileHeaderBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: 0 is the root, 1 `mainLayout`, 2 and 3 the includes, and 4 and 5 come from
        // `VIEW_IDS`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (under slot 0, layout `m0i`) becomes `profileInfo` and slot 2 (under slot 1,
        // layout `m0p`) becomes `statsInfo`; slot 5 is the name text.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (ProfileInfoBinding) bindings[3]
            , (TextView) bindings[5]
            , (StatsInfoBinding) bindings[2]
            );
        // `mainLayout` is slot 1, the parent of the `statsInfo` include; its binding tag is
        // cleared like the root's.
        this.mainLayout.setTag(null);
        if (this.profileInfo != null) {
            setContainedBinding(this.profileInfo);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.statsInfo != null) {
            setContainedBinding(this.statsInfo);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared without a read, since no bit selects work; both included bindings run on
            // every pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(statsInfo);
        executeBindingsOn(profileInfo);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any own bit is set or either included binding has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statsInfo.hasPendingBindings()) {
            return true;
        }
        if (profileInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 sits just above the field bits 0x1 and 0x2 and replaces the all-ones start
                // value.
                mDirtyFlags = 0x4L;
        }
        statsInfo.invalidateAll();
        profileInfo.invalidateAll();
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statsInfo.setLifecycleOwner(lifecycleOwner);
        profileInfo.setLifecycleOwner(lifecycleOwner);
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
                // Local field 1 goes to `onChangeStatsModel`; any other local field id returns
                // false.
                return onChangeStatsModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeStatsModel(int fieldId) {
        // Only field id 0 counts as a change, recording bit 0x2 and returning true.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        String[] includesArray = new String[1];
        int[] indexArray = new int[1];
        int[] layoutArray = new int[1];
            includesArray[0] = StringTable.decode("gzvtcevakpenwfgafkcnqiaurgkegapqvagpqwija;44;35745");
            indexArray[0] = 3;
            layoutArray[0] = R.layout.m0i;
        INCLUDES.setIncludes(0, includesArray, indexArray, layoutArray);
            // New arrays for the include registered under slot 1 by the second `setIncludes` call.
            includesArray = new String[1];
            indexArray = new int[1];
            layoutArray = new int[1];
            includesArray[0] = StringTable.decode("gzvtcevakpenwfgafkcnqiaurgkegapqvagpqwija872383:73");
            indexArray[0] = 2;
            layoutArray[0] = R.layout.m0p;
        INCLUDES.setIncludes(1, includesArray, indexArray, layoutArray);
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.kmx,4);
        VIEW_IDS.put(R.id.kk0,5);
    }

}
