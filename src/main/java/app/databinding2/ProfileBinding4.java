/*
 * Concrete binding for a layout whose root ConstraintLayout directly holds six included layouts
 * and several views. The public constructor maps the tree into a 13-slot array, the private one
 * hands the slots to the LottieAvatarBinding base and links each include as a child, then
 * schedules a full bind. mDirtyFlags is the shared state: onFieldChange sets one bit per include
 * (0x1 to 0x20), invalidateAll sets 0x40 for a full rebind, and executeBindings clears the bits
 * and forwards to each include. With six includes, the full-rebind bit is one place higher than in
 * the five-include bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;
import app.crypto.StringTable;

public final class ProfileBinding4 extends LottieAvatarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // All six includes sit directly under the root (slot 0) at slots 1 to 6, with the string,
        // index and layout arrays matched by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa982;;452"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa73577:687"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa53383;4:2"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa73223345;"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa37754;9378"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvartkxcvgaxkfgqa42;2:26366")}, new int[] {1, 2, 3, 4, 5, 6}, new int[] {R.layout.mbj, R.layout.mba, R.layout.mbg, R.layout.mbh, R.layout.mb7, R.layout.mbf});
        // Views found by id occupy slots 7 to 12; for example, id jg7 becomes slot 12, the
        // ImageView passed first to the base.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.d0t, 7);
        sViewsWithIds.put(R.id.jam, 8);
        sViewsWithIds.put(R.id.kps, 9);
        sViewsWithIds.put(R.id.kpv, 10);
        sViewsWithIds.put(R.id.d2s, 11);
        sViewsWithIds.put(R.id.jg7, 12);
    }

    /**
     * All bits set at first, so pending work is reported until invalidateAll in the constructor
     * replaces the value with 0x40.
     */
    public long mDirtyFlags = -1L;

    public ProfileBinding4(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ProfileBinding4(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots by type: 12 ImageView, 6 ImageThumbBindingBase, 8 AvatarImageView, 4
        // MiddlePanelBinding, 2 LottieBindingBase, 3 LottieOverlayBindingBase, 9 and 10 TextViews,
        // 11 FrameLayout, 5 FrameBindingBase, 7 a plain View, 1 ViewBindingBase.
        super(bindingComponent, root, (ImageView) bindings[12], (ImageThumbBindingBase) bindings[6], (AvatarImageView) bindings[8], (MiddlePanelBinding) bindings[4], (LottieBindingBase) bindings[2], (LottieOverlayBindingBase) bindings[3], (TextView) bindings[9], (TextView) bindings[10], (FrameLayout) bindings[11], (FrameBindingBase) bindings[5], (View) bindings[7], (ViewBindingBase) bindings[1]);
        // link each included binding back to this one
        ViewDataBinding statusBinding = this.layoutStatus;
        // Each non-null include is linked as a child so its rebind requests run through this
        // binding.
        if (statusBinding != null) {
            setContainedBinding(statusBinding);
        }
        ViewDataBinding initialBinding = this.layoutInfo;
        if (initialBinding != null) {
            setContainedBinding(initialBinding);
        }
        ViewDataBinding footerBinding = this.layoutFooter;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        ((ConstraintLayout) root).setTag(null);
        ViewDataBinding headerBinding = this.layoutTop;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ViewDataBinding endCallBinding = this.layoutBottom;
        if (endCallBinding != null) {
            setContainedBinding(endCallBinding);
        }
        ViewDataBinding middleBinding = this.layoutMiddle;
        if (middleBinding != null) {
            setContainedBinding(middleBinding);
        }
        // Registers this binding on the root so DataBindingUtil.getBinding(root) returns it, then
        // schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing before the includes run means a change reported during the run sets a new
            // bit and stays pending.
            this.mDirtyFlags = 0L;
        }
        // Forwards in the order layoutMiddle, layoutFooter, layoutTop, layoutInfo, layoutBottom,
        // layoutStatus, running each include's pending work immediately.
        executeBindingsOn(layoutMiddle);
        executeBindingsOn(layoutFooter);
        executeBindingsOn(layoutTop);
        executeBindingsOn(layoutInfo);
        executeBindingsOn(layoutBottom);
        executeBindingsOn(layoutStatus);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits first, then each of the six includes; the first with pending work returns
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMiddle.hasPendingBindings()) {
            return true;
        }
        if (layoutFooter.hasPendingBindings()) {
            return true;
        }
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        if (layoutInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutBottom.hasPendingBindings()) {
            return true;
        }
        if (layoutStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is the bit above the six per-include bits 0x1 to 0x20, and assignment replaces
            // any of them already set.
            mDirtyFlags = 0x40L;
        }
        layoutMiddle.invalidateAll();
        layoutFooter.invalidateAll();
        layoutTop.invalidateAll();
        layoutInfo.invalidateAll();
        layoutBottom.invalidateAll();
        layoutStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits by local id: 0 LottieBindingBase 0x1, 1 LottieOverlayBindingBase 0x2, 2
        // ImageThumbBindingBase 0x4, 3 ViewBindingBase 0x8, 4 MiddlePanelBinding 0x10, 5
        // FrameBindingBase 0x20. Only field id 0 counts, so (5, include, 0) sets 0x20 and returns
        // true, while (5, include, 3) returns false with no change.
        switch (localFieldId) {
            case 0 : {
                LottieBindingBase binding = (LottieBindingBase) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                LottieOverlayBindingBase binding = (LottieOverlayBindingBase) object;
                return onChangeHeaderBinding(fieldId);
            }
            case 2 : {
                ImageThumbBindingBase binding = (ImageThumbBindingBase) object;
                return onChangeStatusBinding(fieldId);
            }
            case 3 : {
                ViewBindingBase binding = (ViewBindingBase) object;
                return onChangeMiddleBinding(fieldId);
            }
            case 4 : {
                MiddlePanelBinding binding = (MiddlePanelBinding) object;
                return onChangeInitialBinding(fieldId);
            }
            case 5 : {
                FrameBindingBase binding = (FrameBindingBase) object;
                return onChangeEndCallBinding(fieldId);
            }
        }
        return false;
    }

    /**
     * Reached from case 3, for the ViewBindingBase include.
     */
    public final boolean onChangeMiddleBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from case 2, for the ImageThumbBindingBase include.
     */
    public final boolean onChangeStatusBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to all six includes.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMiddle.setLifecycleOwner(lifecycleOwner);
        layoutFooter.setLifecycleOwner(lifecycleOwner);
        layoutTop.setLifecycleOwner(lifecycleOwner);
        layoutInfo.setLifecycleOwner(lifecycleOwner);
        layoutBottom.setLifecycleOwner(lifecycleOwner);
        layoutStatus.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reached from case 5, for the FrameBindingBase include; 0x20 is a per-include bit here, not
     * the full-rebind bit.
     */
    public final boolean onChangeEndCallBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from case 1, for the LottieOverlayBindingBase include.
     */
    public final boolean onChangeHeaderBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from case 4, for the MiddlePanelBinding include.
     */
    public final boolean onChangeInitialBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
