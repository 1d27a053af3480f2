/*
 * Binds the video call screen: a root ConstraintLayout with an inner ConstraintLayout, ten
 * included layouts and eleven views found by id, spread over 23 slots. The static block registers
 * the includes and the view ids. The constructor maps the tree, passes the slots to
 * VideoCallBaseBinding, links each included binding to this one and invalidates everything. In
 * mDirtyFlags, bits 0x1 to 0x200 are set when an included binding reports a change through
 * onFieldChange, and bit 0x400 marks a full invalidation. executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner each fan out to all ten included bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

public final class FragmentVideoCallBinding extends VideoCallBaseBinding {
    /**
     * Sized to the 23 binding slots; the static block records which slots are filled by included
     * layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(23);

    /**
     * Maps view id to slot for the eleven non-included views that carry ids; assigned in the
     * static block after the include table.
     */
    public static final SparseIntArray viewIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x400.
     */
    public long mDirtyFlags = -1L;

    public FragmentVideoCallBinding(View v, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns the 23-entry array that the private
        // constructor unpacks.
        this(v, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, v, 23, includedLayouts, viewIds));
    }

    private FragmentVideoCallBinding(View v, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order differs from parameter order: for example, slot 13 is the first view
        // parameter and slot 12 is the BaseViewHolderBinding.
        super(bindingComponent, v, (View) bindings[13], (View) bindings[20], (BaseViewHolderBinding) bindings[12],
                (View) bindings[21], (CaptionBinding) bindings[4], (View) bindings[2], (ChatButtonBinding) bindings[5],
                (ChatIconBinding) bindings[3], (TextView) bindings[16], (TextView) bindings[17],
                (ShareButtonBinding) bindings[6], (HeaderRowBinding) bindings[9], (TextView) bindings[18],
                (RaiseHandBinding) bindings[10], (TextView) bindings[22], (ParticipantsBinding) bindings[8],
                (ParticipantsButtonBinding) bindings[7], (TextView) bindings[14], (LeaveBinding) bindings[11],
                (TextView) bindings[15], (View) bindings[19]);
        // Included bindings point back to this one as their container.
        if (this.micButtonBinding != null) {
            // setContainedBinding makes the included binding send its rebind requests through this
            // parent.
            setContainedBinding(this.micButtonBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (this.cameraButtonBinding != null) {
            setContainedBinding(this.cameraButtonBinding);
        }
        if (this.chatButtonBinding != null) {
            setContainedBinding(this.chatButtonBinding);
        }
        if (this.chatButtonView != null) {
            setContainedBinding(this.chatButtonView);
        }
        if (this.shareButtonBinding != null) {
            setContainedBinding(this.shareButtonBinding);
        }
        if (this.raiseHandBinding != null) {
            setContainedBinding(this.raiseHandBinding);
        }
        if (this.reactionBinding != null) {
            setContainedBinding(this.reactionBinding);
        }
        if (this.participantsBinding != null) {
            setContainedBinding(this.participantsBinding);
        }
        if (this.participantsButtonView != null) {
            setContainedBinding(this.participantsButtonView);
        }
        if (this.leaveBinding != null) {
            setContainedBinding(this.leaveBinding);
        }
        // Tag the root view with this binding.
        v.setTag(R.id.dataBinding, this);
        // Schedules the first bind of this binding and of all ten includes.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared first, under the lock, so a change reported while the includes run
            // sets a fresh bit and is not lost.
            this.mDirtyFlags = 0L;
        }
        // No dirty bit is tested here; every call runs the ten included bindings in this fixed
        // order.
        executeBindingsOn(this.chatButtonView);
        executeBindingsOn(this.cameraButtonBinding);
        executeBindingsOn(this.chatButtonBinding);
        executeBindingsOn(this.shareButtonBinding);
        executeBindingsOn(this.participantsButtonView);
        executeBindingsOn(this.participantsBinding);
        executeBindingsOn(this.raiseHandBinding);
        executeBindingsOn(this.reactionBinding);
        executeBindingsOn(this.leaveBinding);
        executeBindingsOn(this.micButtonBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x400 from invalidateAll, answers true without asking the
            // includes.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Otherwise the first included binding that still has work makes the answer true; if all
        // ten are clean the result is false.
        if (this.chatButtonView.hasPendingBindings()) {
            return true;
        }
        if (this.cameraButtonBinding.hasPendingBindings()) {
            return true;
        }
        if (this.chatButtonBinding.hasPendingBindings()) {
            return true;
        }
        if (this.shareButtonBinding.hasPendingBindings()) {
            return true;
        }
        if (this.participantsButtonView.hasPendingBindings()) {
            return true;
        }
        if (this.participantsBinding.hasPendingBindings()) {
            return true;
        }
        if (this.raiseHandBinding.hasPendingBindings()) {
            return true;
        }
        if (this.reactionBinding.hasPendingBindings()) {
            return true;
        }
        if (this.leaveBinding.hasPendingBindings()) {
            return true;
        }
        if (this.micButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x400 is the bit just above the ten change bits 0x1 to 0x200, so it never collides
            // with them.
            this.mDirtyFlags = 1024L;
        }
        this.chatButtonView.invalidateAll();
        this.cameraButtonBinding.invalidateAll();
        this.chatButtonBinding.invalidateAll();
        this.shareButtonBinding.invalidateAll();
        this.participantsButtonView.invalidateAll();
        this.participantsBinding.invalidateAll();
        this.raiseHandBinding.invalidateAll();
        this.reactionBinding.invalidateAll();
        this.leaveBinding.invalidateAll();
        this.micButtonBinding.invalidateAll();
        // requestRebind comes last, so the scheduled pass sees this flag and all the includes
        // already invalidated.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case from 0 to 9 sets bit 1 << localFieldId when fieldId is 0; for example, case 4
        // (CaptionBinding) sets 0x10 and case 9 sets 0x200. Any other fieldId returns false and
        // sets nothing.
        switch (localFieldId) {
            case 0: {
                object = (ChatIconBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
            case 1: {
                object = (ParticipantsButtonBinding) object;
                return onChangeParticipantsButtonView(fieldId);
            }
            case 2: {
                object = (LeaveBinding) object;
                return onChangeLeaveBinding(fieldId);
            }
            case 3: {
                object = (ChatButtonBinding) object;
                return onChangeChatButtonBinding(fieldId);
            }
            case 4: {
                object = (CaptionBinding) object;
                return onChangeCameraButtonBinding(fieldId);
            }
            case 5: {
                object = (ParticipantsBinding) object;
                return onChangeParticipantsBinding(fieldId);
            }
            case 6: {
                object = (RaiseHandBinding) object;
                return onChangeReactionBinding(fieldId);
            }
            case 7: {
                object = (BaseViewHolderBinding) object;
                return onChangeMicButtonBinding(fieldId);
            }
            case 8: {
                object = (ShareButtonBinding) object;
                return onChangeShareButtonBinding(fieldId);
            }
            case 9: {
                object = (HeaderRowBinding) object;
                return onChangeRaiseHandBinding(fieldId);
            }
            // Ids outside 0 to 9 report no change.
            default: {
                return false;
            }
        }
    }

    /**
     * Serves case 4; returning true tells the caller that a rebind is needed.
     */
    public final boolean onChangeCameraButtonBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }

    /**
     * Serves case 7, the BaseViewHolderBinding held in micButtonBinding.
     */
    public final boolean onChangeMicButtonBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
            return true;
        }
    }

    /**
     * Serves case 8, the ShareButtonBinding.
     */
    public final boolean onChangeShareButtonBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
            return true;
        }
    }

    /**
     * Serves case 2, the LeaveBinding.
     */
    public final boolean onChangeLeaveBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
        }
    }

    /**
     * Serves case 5, the ParticipantsBinding.
     */
    public final boolean onChangeParticipantsBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return true;
        }
    }

    /**
     * Serves case 9, the HeaderRowBinding that the base stores as raiseHandBinding.
     */
    public final boolean onChangeRaiseHandBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
            return true;
        }
    }

    /**
     * Serves case 3, the ChatButtonBinding.
     */
    public final boolean onChangeChatButtonBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
        }
    }

    /**
     * Serves case 6, the RaiseHandBinding held in reactionBinding.
     */
    public final boolean onChangeReactionBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
            return true;
        }
    }

    /**
     * Serves case 1, the ParticipantsButtonBinding.
     */
    public final boolean onChangeParticipantsButtonView(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first, then each include gets the same owner, so all of
        // them observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.chatButtonView.setLifecycleOwner(lifecycleOwner);
        this.cameraButtonBinding.setLifecycleOwner(lifecycleOwner);
        this.chatButtonBinding.setLifecycleOwner(lifecycleOwner);
        this.shareButtonBinding.setLifecycleOwner(lifecycleOwner);
        this.participantsButtonView.setLifecycleOwner(lifecycleOwner);
        this.participantsBinding.setLifecycleOwner(lifecycleOwner);
        this.raiseHandBinding.setLifecycleOwner(lifecycleOwner);
        this.reactionBinding.setLifecycleOwner(lifecycleOwner);
        this.leaveBinding.setLifecycleOwner(lifecycleOwner);
        this.micButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int v, Object obj) {
        // Accepts any id without storing a value; executeBindings reads no variables.
        return true;
    }

    static {
        // Ten include tags, decoded through StringTable at class load, matched in order to slots 3
        // to 12 and to the layout ids in setIncludes.
        String[] stringArray = {StringTable.decodeText("gzvtcevakpenwfgacevkxkv{augvvkpia:439659;8"),
                StringTable.decodeText("gzvtcevakpenwfgacevkxkv{augvvkpia34:66:2279"),
                StringTable.decodeText("gzvtcevakpenwfgacevkxkv{augvvkpia522884347"),
                StringTable.decodeText("gzvtcevakpenwfgacevkxkv{augvvkpia97;272;34"),
                StringTable.decodeText("gzvtcevakpenwfgacevkxkv{augvvkpia62462439"),
                StringTable.decodeText("gzvtcevakpenwfgacevkxkv{augvvkpia::247;498"),
                StringTable.decodeText("gzvtcevakpenwfgacevkxkv{augvvkpia372;98:;;5"),
                StringTable.decodeText("gzvtcevakpenwfgacevkxkv{augvvkpia97638;7;:"),
                StringTable.decodeText("gzvtcevakpenwfgacevkxkv{augvvkpia44:244524"),
                StringTable.decodeText("gzvtcevakpenwfgacevkxkv{augvvkpia353:978;47")};
        // Parent index 1 is the inner ConstraintLayout, so all ten includes sit directly under it
        // and not under the root.
        includedLayouts.setIncludes(1, stringArray, new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, new int[]{R.layout.dea, R.layout.de3, R.layout.de7, R.layout.deh, R.layout.def, R.layout.dej,
                R.layout.dec, R.layout.deg, R.layout.ded, R.layout.deb});
        // Slots 0 and 1 are not listed here; mapBindings locates them by tag, not by id.
        viewIds = new SparseIntArray();
        // Slot 2 comes before the included slots, and slots 13 to 22 follow them.
        viewIds.put(R.id.kgc, 2);
        viewIds.put(R.id.iw8, 13);
        viewIds.put(R.id.kt7, 14);
        viewIds.put(R.id.kvy, 15);
        viewIds.put(R.id.kjg, 16);
        viewIds.put(R.id.kjh, 17);
        viewIds.put(R.id.kn7, 18);
        viewIds.put(R.id.d26, 19);
        viewIds.put(R.id.iw7, 20);
        viewIds.put(R.id.iwg, 21);
        viewIds.put(R.id.kp3, 22);
    }
}
