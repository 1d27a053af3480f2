/*
 * Binds a call-screen layout of 17 binding slots to the fields of its base class and keeps its
 * seven included sub-layouts in step with it. The static block tells mapBindings which includes
 * sit under which parent view and which plain ids go to which slot. The constructor then casts
 * each slot to the type the base expects and registers every include as a contained binding. The
 * class has no variables of its own, so executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner only forward to the includes, and onFieldChange records include changes as
 * bits in mDirtyFlags.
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

public final class CallScreenBinding2 extends ListScreenBinding2 {

    /**
     * Include table: group 0 is the root, whose includes fill slots 6, 7 and 12; group 1 fills
     * slots 8 and 9; group 2 fills slots 10 and 11. In each entry the tag, slot and layout arrays
     * are parallel, so they must keep the same length and order.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps plain view ids to their slot in the bindings array; slots 3, 4, 5 and 13 to 16 come
     * from here.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit set of pending work: onFieldChange sets bits 1 to 64 for localFieldId 0 to 6, and
     * invalidateAll sets 128. It is written only inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        // Sized to the 17 binding slots, the same count the public constructor hands to
        // mapBindings.
        IncludedLayouts sIncludes = new IncludedLayouts(17);
        INCLUDES = sIncludes;
        sIncludes.setIncludes(0, new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya;9482:425"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya3465:82;:7"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya764;:7:;4")}, new int[]{6, 7, 12}, new int[]{R.layout.mc3, R.layout.mbu, R.layout.mc6});
        INCLUDES.setIncludes(1, new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya34;3744:84"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya348625259;")}, new int[]{8, 9}, new int[]{R.layout.mc2, R.layout.mby});
        INCLUDES.setIncludes(2, new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya432822933;"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya98:928697")}, new int[]{10, 11}, new int[]{R.layout.mc0, R.layout.mc8});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.j3x, 3);
        VIEW_IDS.put(R.id.ixe, 4);
        VIEW_IDS.put(R.id.d86, 5);
        VIEW_IDS.put(R.id.j_f, 13);
        VIEW_IDS.put(R.id.ka2, 14);
        VIEW_IDS.put(R.id.khi, 15);
        VIEW_IDS.put(R.id.k8n, 16);
    }

    public CallScreenBinding2(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated view tree once and returns an Object[17]. Each slot holds
        // the view or included binding that INCLUDES and VIEW_IDS name for it.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, INCLUDES, VIEW_IDS));
    }

    private CallScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fixes the layout contract: if the inflated XML puts a different type in a
        // slot, construction throws ClassCastException. Root itself is passed as a
        // ConstraintLayout, so the layout's outer view must be one.
        super(bindingComponent, root, (ConstraintLayout) bindings[2], (MicButtonBinding) bindings[8], (CameraButtonBinding) bindings[7], (ConstraintLayout) root, (View) bindings[4], (ChatBinding) bindings[12], (ParticipantListBinding) bindings[6], (View) bindings[3], (RecyclerView) bindings[16], (TitleBinding2) bindings[9], (VideoViewBinding) bindings[11], (HangupButtonBinding) bindings[10], (TextView) bindings[14], (View) bindings[5]);
        // The two id views the base constructor does not take (j_f, khi).
        this.bottomBar = (ImageView) bindings[13];
        this.titleView = (TextView) bindings[15];
        // All bits are set until invalidateAll at the end of the constructor replaces the value
        // with 128.
        this.mDirtyFlags = -1;
        // Drops the tag that mapBindings used to locate this view now that its slot is filled;
        // panelLayout and constraintLayout get the same treatment below.
        this.rootLayout.setTag(null);
        ViewDataBinding viewDataBinding = this.headerBinding;
        if (viewDataBinding != null) {
            // Registering each include as contained ties its rebinds to this parent; the null
            // checks skip an include the inflated layout did not supply.
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.contentBinding;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        this.panelLayout.setTag(null);
        ViewDataBinding viewDataBinding3 = this.toolbarBinding;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ViewDataBinding viewDataBinding4 = this.footerBinding;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        // Slot 1 is assigned only here, after super, because the base constructor takes no
        // parameter for it.
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        ViewDataBinding viewDataBinding5 = this.listBinding;
        if (viewDataBinding5 != null) {
            setContainedBinding(viewDataBinding5);
        }
        ViewDataBinding viewDataBinding6 = this.emptyBinding;
        if (viewDataBinding6 != null) {
            setContainedBinding(viewDataBinding6);
        }
        ViewDataBinding viewDataBinding7 = this.bottomBinding;
        if (viewDataBinding7 != null) {
            setContainedBinding(viewDataBinding7);
        }
        // Tagging root with this binding lets the data binding library find the existing binding
        // for the view instead of creating another.
        root.setTag(R.id.dataBinding, this);
        // Must stay last: invalidateAll calls into every include field, so all of them must be
        // assigned first, and a null include would throw here.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read because no view of this class depends on
            // them; the only work is rerunning each include's own bindings, in the fixed order
            // below.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.contentBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.listBinding);
        executeBindingsOn(this.bottomBinding);
        executeBindingsOn(this.emptyBinding);
        executeBindingsOn(this.toolbarBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; the includes are asked afterwards, outside it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Any include with pending work makes this binding pending; the chain stops at the first
        // include that reports true.
        if (this.footerBinding.hasPendingBindings()
                || this.contentBinding.hasPendingBindings()
                || this.headerBinding.hasPendingBindings()
                || this.listBinding.hasPendingBindings()
                || this.bottomBinding.hasPendingBindings()
                || this.emptyBinding.hasPendingBindings()
                || this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 128 is the bit just above the seven field bits 1 to 64. The flags are overwritten
            // rather than ORed because the whole binding is redone.
            this.mDirtyFlags = 128;
        }
        this.footerBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.listBinding.invalidateAll();
        this.bottomBinding.invalidateAll();
        this.emptyBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        // One rebind request covers this binding after every include has been marked dirty.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base call comes first; then each include is given the same owner, so the LiveData
        // they observe follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.listBinding.setLifecycleOwner(lifecycleOwner);
        this.bottomBinding.setLifecycleOwner(lifecycleOwner);
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    // Each case casts the observed include to its expected type before flagging it dirty.
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId maps to one bit: 0→1, 1→2, 2→4, 3→8, 4→16, 5→32, 6→64, and only
        // fieldId 0 (a whole-object change) counts. For example, localFieldId 3 with fieldId 0
        // sets bit 8 and returns true. Any other fieldId, or an unknown localFieldId, returns
        // false and leaves the flags alone.
        switch (localFieldId) {
            case 0: {
                TitleBinding2 titleBinding = (TitleBinding2) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                MicButtonBinding micButtonBinding = (MicButtonBinding) object;
                return onChangeChatState(fieldId);
            }
            case 2: {
                HangupButtonBinding hangupButtonBinding = (HangupButtonBinding) object;
                return onChangeParticipantState(fieldId);
            }
            case 3: {
                ParticipantListBinding participantListBinding = (ParticipantListBinding) object;
                return onChangeCameraState(fieldId);
            }
            case 4: {
                ChatBinding chatBinding = (ChatBinding) object;
                return onChangeHangupState(fieldId);
            }
            case 5: {
                VideoViewBinding videoViewBinding = (VideoViewBinding) object;
                return onChangeTitleState(fieldId);
            }
            case 6: {
                CameraButtonBinding cameraButtonBinding = (CameraButtonBinding) object;
                return onChangeMicState(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * The six helpers below share one shape: they reject any fieldId but 0, OR one bit into
     * mDirtyFlags under the lock, and report the change as handled.
     */
    public boolean onChangeChatState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public boolean onChangeParticipantState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public boolean onChangeCameraState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public boolean onChangeHangupState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public boolean onChangeTitleState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * 64 is the highest field bit, one step below the 128 that invalidateAll sets.
     */
    public boolean onChangeMicState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and stores nothing, so a caller cannot tell a known id
        // from an unknown one here.
        return true;
    }
}
