/*
 * Binds a dialog-style constraint layout with three included bindings (`bvCancel`, `bvConfirm`,
 * `llContent`) plus plain views, and holds no variables. `mDirtyFlags` records `invalidateAll` as
 * 0x8, and changes to local fields 0, 1 and 2 as 0x1, 0x2 and 0x4. `executeBindings` clears them
 * all and runs each included binding without testing a bit. Include entries are split over two
 * parent slots: slots 3 and 5 sit under slot 0, slot 4 under slot 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.StringTable;
import com.meldedor.videocall.R;

public final class LiveRoomBinding2 extends DialogBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    public LiveRoomBinding2(View root, DataBindingComponent bindingComponent) {
        // Nine slots: 0 and 1 are the parents of includes, 3 to 5 the included bindings, and 2, 6,
        // 7 and 8 come from `VIEW_IDS`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private LiveRoomBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 3 and 4 are cast to their included binding types; the rest are plain views from
        // `VIEW_IDS` and the layout at slot 1.
        super(bindingComponent, root
            , (TextOnlyBaseBinding) bindings[5]
            , (TextView) bindings[7]
            , (TextLabelBinding4) bindings[3]
            , (TextBaseBinding6) bindings[4]
            , (LinearLayout) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[8]
            );
        // Each included binding is registered as a child only when `mapBindings` filled its slot.
        if (this.bvCancel != null) {
            setContainedBinding(this.bvCancel);
        }
        if (this.bvConfirm != null) {
            setContainedBinding(this.bvConfirm);
        }
        if (this.llContent != null) {
            setContainedBinding(this.llContent);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // `btnRight` is a mapped view, so its binding tag is cleared like the root layout's.
        this.btnRight.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared without a read: no bit selects work, so every pass runs all three included
            // bindings, in `bvCancel`, `llContent`, `bvConfirm` order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bvCancel);
        executeBindingsOn(llContent);
        executeBindingsOn(bvConfirm);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any own bit is set or any of the three included bindings has work,
            // checked in the same order as execution.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bvCancel.hasPendingBindings()) {
            return true;
        }
        if (llContent.hasPendingBindings()) {
            return true;
        }
        if (bvConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces every other bit, including the all-ones start value.
                mDirtyFlags = 0x8L;
        }
        // Children are marked dirty before `requestRebind`, so the coming pass finds their work.
        bvCancel.invalidateAll();
        llContent.invalidateAll();
        bvConfirm.invalidateAll();
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bvCancel.setLifecycleOwner(lifecycleOwner);
        llContent.setLifecycleOwner(lifecycleOwner);
        bvConfirm.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field id 0 on local field 0 sets 0x1; other field ids return false.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // Local fields 1 and 2 go through their own handlers, which set 0x2 and 0x4 under
                // the same field-id-0 rule; other local field ids return false.
                return onChangeHeaderModel(fieldId);
            case 2 :
                return onChangeInfoModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeInfoModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeaderModel(int fieldId) {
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
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        String[] includesArray = new String[2];
        int[] indexArray = new int[2];
        int[] layoutArray = new int[2];
            includesArray[0] = StringTable.decode("gzvtcevakpenwfgacevkxkv{acdqwva38;:63:2;4");
            indexArray[0] = 3;
            layoutArray[0] = R.layout.dac;
            includesArray[1] = StringTable.decode("gzvtcevakpenwfgacevkxkv{acdqwva3672;;9:6:");
            indexArray[1] = 5;
            layoutArray[1] = R.layout.dab;
        INCLUDES.setIncludes(0, includesArray, indexArray, layoutArray);
            // New arrays for the single include under slot 1, registered by the second
            // `setIncludes` call.
            includesArray = new String[1];
            indexArray = new int[1];
            layoutArray = new int[1];
            includesArray[0] = StringTable.decode("gzvtcevakpenwfgacevkxkv{acdqwva3:88866732");
            indexArray[0] = 4;
            layoutArray[0] = R.layout.dad;
        INCLUDES.setIncludes(1, includesArray, indexArray, layoutArray);
        VIEW_IDS = new SparseIntArray();
        // Plain views mapped by id into slots 2, 6, 7 and 8.
        VIEW_IDS.put(R.id.kgc,2);
        VIEW_IDS.put(R.id.i7h,6);
        VIEW_IDS.put(R.id.i7f,7);
        VIEW_IDS.put(R.id.kov,8);
    }

}
