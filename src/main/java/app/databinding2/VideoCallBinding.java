/*
 * Binds a 13-slot layout to the fields of its base class. Its ConstraintLayout root holds a second
 * ConstraintLayout, five included sub-layouts, a RecyclerView, an ImageView and four TextViews.
 * The static tables tell mapBindings where each include and plain view sits, and the constructor
 * casts each slot and registers every include as contained. The binding has no variables of its
 * own: it forwards rebinding, pending checks, invalidation and the lifecycle owner to the five
 * includes, and records include changes as bits in mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.crypto.StringTable;

import com.meldedor.videocall.R;

public final class VideoCallBinding extends RoomListBinding {

    /**
     * Root group 0 holds the includes in slots 5 and 6, and group 1, the inner ConstraintLayout,
     * holds slots 2, 3 and 4. Each entry's tag, slot and layout arrays are parallel and must stay
     * aligned.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Plain views fill slots 7 to 12.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * onFieldChange cases 0 to 4 set bits 1 to 16, and invalidateAll sets 32.
     */
    public long mDirtyFlags;

    static {
        // Sized to the 13 slots that are also passed to mapBindings.
        IncludedLayouts sIncludes = new IncludedLayouts(13);
        INCLUDES = sIncludes;
        sIncludes.setIncludes(0, new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva89438434"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva8958;6649")}, new int[]{5, 6}, new int[]{R.layout.mcj, R.layout.mck});
        INCLUDES.setIncludes(1, new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva898625724"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva83698394:"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvatqqoahcpuatcpmankuva549887:8:")}, new int[]{2, 3, 4}, new int[]{R.layout.mcl, R.layout.mca, R.layout.mch});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.k8d, 7);
        VIEW_IDS.put(R.id.krk, 8);
        VIEW_IDS.put(R.id.ki4, 9);
        VIEW_IDS.put(R.id.jfz, 10);
        VIEW_IDS.put(R.id.kje, 11);
        VIEW_IDS.put(R.id.ki7, 12);
    }

    public VideoCallBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings fills an Object[13] from the tables above, and the private constructor then
        // reads it by slot.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, INCLUDES, VIEW_IDS));
    }

    private VideoCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot numbering; for example, the TextViews come from
        // slots 11, 9, 12 and 8 in that order. Changing the tables therefore means checking this
        // list, and a mismatched type throws ClassCastException.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (ControlsBinding) bindings[2], (ImageView) bindings[10], (ToolbarBinding2) bindings[3], (BottomBarBinding) bindings[6], (RecyclerView) bindings[7], (EmptyStateBinding) bindings[4], (FooterBarBinding) bindings[5], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[8]);
        // All bits are set until invalidateAll below overwrites them with 32.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        // Each non-null include is registered as contained, so its rebinds are tied to this
        // parent.
        ViewDataBinding viewDataBinding = this.headerBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.toolbarBinding;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.bottomBinding;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ((ConstraintLayout) root).setTag(null);
        ViewDataBinding viewDataBinding4 = this.emptyBinding;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        ViewDataBinding viewDataBinding5 = this.footerBinding;
        if (viewDataBinding5 != null) {
            setContainedBinding(viewDataBinding5);
        }
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Last, because invalidateAll calls into every include field and would throw on one that
        // is still unset.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Cleared without being read, because no view here depends on a flag; every pass just
            // reruns the five includes in this fixed order.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.emptyBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.bottomBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock first; then each include is asked outside it,
        // stopping at the first that has work.
        if (this.headerBinding.hasPendingBindings()
                || this.toolbarBinding.hasPendingBindings()
                || this.emptyBinding.hasPendingBindings()
                || this.footerBinding.hasPendingBindings()
                || this.bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 32 sits above the five field bits 1 to 16 and replaces them, since everything is
            // redone.
            this.mDirtyFlags = 32;
        }
        this.headerBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        this.emptyBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.bottomBinding.invalidateAll();
        // One rebind request covers this binding after all the includes have been marked.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base call comes first; then every include gets the same owner, so the LiveData they
        // observe follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    // Each case casts the observed include to its expected type before flagging it dirty.
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 4 give bits 1, 2, 4, 8 and 16 when fieldId is 0. For example,
        // localFieldId 4 with fieldId 0 sets 16 and returns true. Any other fieldId returns false
        // with the flags untouched, and an unknown localFieldId also returns false.
        switch (localFieldId) {
            case 0: {
                BottomBarBinding bottomBarBinding = (BottomBarBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                ControlsBinding controlsBinding = (ControlsBinding) object;
                return onChangeViewModel(fieldId);
            }
            case 2: {
                ToolbarBinding2 toolbarBinding2 = (ToolbarBinding2) object;
                return onChangeUserList(fieldId);
            }
            case 3: {
                EmptyStateBinding emptyStateBinding = (EmptyStateBinding) object;
                return onChangeRoomState(fieldId);
            }
            case 4: {
                FooterSectionBinding footerSectionBinding = (FooterSectionBinding) object;
                return onChangeParticipantsIdle(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * The four helpers below share one shape: they reject any fieldId other than 0, OR in one bit
     * under the lock, and return true.
     */
    public boolean onChangeViewModel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public boolean onChangeUserList(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public boolean onChangeRoomState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public boolean onChangeParticipantsIdle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, so an unknown id is reported as handled.
        return true;
    }
}
