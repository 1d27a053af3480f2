/*
 * Binds a twelve-slot layout to ItemCallControlBinding and drives its five included child
 * bindings. The static tables put the five includes at slots 2 to 6 inside the root and six views
 * found by id at slots 1 and 7 to 11. The constructor hands most slots to the superclass,
 * registers each include as contained and tags the root. Each include's change event sets its own
 * bit in mDirtyFlags, and invalidateAll sets bit 32 and schedules a rebind. executeBindings clears
 * the flags and runs all five children, because the layout has no expressions of its own.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class ProfileDetailBinding3 extends ItemCallControlBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: 0 is the root, 1 and 7 to 11 are views found by id, and 2 to 6 are the
        // includes. mapBindings is given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);

        String[] strArr = {app.crypto.StringTable.decodeText("gzvtcevakpenwfgacevkxkv{awrfcvgacxcvcta367625:4:3"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgacevkxkv{awrfcvgacxcvcta35;9898626"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgacevkxkv{awrfcvgacxcvcta3:9386684;"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgacevkxkv{awrfcvgacxcvcta33522:;37:"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgacevkxkv{awrfcvgacxcvcta367248;58:")};
        // All five includes sit in the root, container slot 0. Because the three arrays are
        // parallel, R.layout.den fills slot 2, del slot 3, deo slot 4, dek slot 5 and dee slot 6.
        sIncludes.setIncludes(0, strArr, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.den, R.layout.del, R.layout.deo, R.layout.dek, R.layout.dee});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.kfn, 1);
        sparseIntArray.put(R.id.juo, 7);
        sparseIntArray.put(R.id.imo, 8);
        sparseIntArray.put(R.id.tvName, 9);
        sparseIntArray.put(R.id.khb, 10);
        sparseIntArray.put(R.id.tvConfirm, 11);
    }

    /**
     * All bits stay set until the constructor's invalidateAll stores 32. Bits 1, 2, 4, 8 and 16
     * mark changes from local fields 0 to 4.
     */
    public long mDirtyFlags = -1L;

    public ProfileDetailBinding3(View root, androidx.databinding.DataBindingComponent dataBindingComponent) {
        this(root, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProfileDetailBinding3(View root, androidx.databinding.DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Include slots by type: 3 is TitleBinding, 2 ContentBinding, 4 AvatarBinding, 5
        // NameBinding and 6 BadgeBinding. Slot 1 is a plain view, and 10, 11 and 9 are text views,
        // all passed in the superclass's parameter order.
        super(dataBindingComponent, root, (TitleBinding) bindings[3], (ContentBinding) bindings[2], (AvatarBinding) bindings[4], (NameBinding) bindings[5], (BadgeBinding) bindings[6], (View) bindings[1], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[9]);
        // Slots 8 and 7 are cast to their view types but kept only in locals, so no field exposes
        // them.
        ImageView imageView = (ImageView) bindings[8];
        TextView textView = (TextView) bindings[7];
        ViewDataBinding viewDataBinding = this.callBarTop;
        // Each non-null include is registered as contained so its rebinds follow this parent. A
        // null slot is skipped.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.callBarBottom;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding viewDataBinding3 = this.participantPanel;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ViewDataBinding viewDataBinding4 = this.muteButton;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        ViewDataBinding viewDataBinding5 = this.cameraButton;
        if (viewDataBinding5 != null) {
            setContainedBinding(viewDataBinding5);
        }
        // The root tag lets DataBindingUtil.getBinding find this binding. invalidateAll comes last
        // because it calls every include.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Handles local field 4, the AvatarBinding. fieldId 0 marks bit 16, written 0x10, and other
     * ids return false.
     */
    public final boolean onChangeAvatar(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Handles local field 2, the BadgeBinding, marking bit 4 on fieldId 0.
     */
    public final boolean onChangeBadge(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Handles local field 1, the ContentBinding, marking bit 2 on fieldId 0.
     */
    public final boolean onChangeContent(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Handles local field 3, the TitleBinding, marking bit 8 on fieldId 0.
     */
    public final boolean onChangeTitle(int fieldId) {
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
        // Flags are cleared before the includes run, so a change reported during the pass stays
        // pending.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.callBarBottom);
        executeBindingsOn(this.callBarTop);
        executeBindingsOn(this.participantPanel);
        executeBindingsOn(this.muteButton);
        executeBindingsOn(this.cameraButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own bits first, then each include in executeBindings order. It returns true
        // at the first pending one and false only when all five are clean.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.callBarBottom.hasPendingBindings()) {
            return true;
        }
        if (this.callBarTop.hasPendingBindings()) {
            return true;
        }
        if (this.participantPanel.hasPendingBindings()) {
            return true;
        }
        if (this.muteButton.hasPendingBindings()) {
            return true;
        }
        if (this.cameraButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 sits above the five per-field bits and replaces them.
            this.mDirtyFlags = 32L;
        }
        this.callBarBottom.invalidateAll();
        this.callBarTop.invalidateAll();
        this.participantPanel.invalidateAll();
        this.muteButton.invalidateAll();
        this.cameraButton.invalidateAll();
        // The rebind is scheduled only after every include has been marked invalid.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Every include gets the same owner, so their lifecycle-aware observers follow a single
        // lifecycle.
        super.setLifecycleOwner(owner);
        this.callBarBottom.setLifecycleOwner(owner);
        this.callBarTop.setLifecycleOwner(owner);
        this.participantPanel.setLifecycleOwner(owner);
        this.muteButton.setLifecycleOwner(owner);
        this.cameraButton.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        AvatarBinding avatarBinding = (AvatarBinding) object;
                        return onChangeAvatar(fieldId);
                    }
                    TitleBinding titleBinding = (TitleBinding) object;
                    return onChangeTitle(fieldId);
                }
                BadgeBinding badgeBinding = (BadgeBinding) object;
                return onChangeBadge(fieldId);
            }
            ContentBinding contentBinding = (ContentBinding) object;
            return onChangeContent(fieldId);
        }
        NameBinding nameBinding = (NameBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
