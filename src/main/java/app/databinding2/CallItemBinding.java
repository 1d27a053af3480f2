/*
 * Concrete binding for a layout whose root ConstraintLayout holds a top bar and five included
 * layouts. The public constructor has mapBindings walk the inflated tree into a 12-slot array, and
 * the private constructor casts those slots into the base class's fields and links each include as
 * a child. After that, all state sits in mDirtyFlags: onFieldChange sets one bit per include,
 * invalidateAll sets the full-rebind bit, and executeBindings clears the bits and only forwards
 * the work to each include.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;
import app.crypto.StringTable;

public final class CallItemBinding extends BaseCallBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root) holds the includes at slots 5 and 6, and slot 1 (the top bar) holds
        // those at slots 2, 3 and 4; the string, index and layout arrays line up by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga32:35:3932"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga;795876;4")}, new int[] {5, 6}, new int[] {R.layout.mb_, R.layout.mbd});
        sIncludes.setIncludes(1, new String[] {StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga:732827:7"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga4:3437:;2"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga3293:95:;8")}, new int[] {2, 3, 4}, new int[] {R.layout.mbb, R.layout.mb3, R.layout.mb9});
        // Views found by id land in slots 7 to 11; for example, id khb becomes slot 7, which is
        // passed to the base as statusText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.khb, 7);
        sViewsWithIds.put(R.id.jds, 8);
        sViewsWithIds.put(R.id.ja8, 9);
        sViewsWithIds.put(R.id.jby, 10);
        sViewsWithIds.put(R.id.jj9, 11);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true as soon as the object exists;
     * the constructor's invalidateAll then replaces this with 0x20.
     */
    public long mDirtyFlags = -1L;

    public CallItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CallItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot-to-field mapping: 4 infoBinding, 3 timerBinding, 5 callerBinding, 8 muteIcon, 9
        // speakerIcon, 6 videoBinding, 1 topBar, the root itself bottomBar, 7 statusText, 2
        // nameBinding.
        super(bindingComponent, root, (ImageBadgeBindingBase) bindings[4], (ImageCardBindingBase) bindings[3], (ImageButtonBindingBase) bindings[5], (ImageView) bindings[8], (ImageView) bindings[9], (ChronometerBindingBase) bindings[6], (ConstraintLayout) bindings[1], (ConstraintLayout) root, (TextView) bindings[7], (MarqueeTextBindingBase) bindings[2]);
        AvatarImageView avatarView = (AvatarImageView) bindings[10];
        ImageView extraIcon = (ImageView) bindings[11];
        // link each included binding back to this one
        ViewDataBinding infoBinding = this.infoBinding;
        if (infoBinding != null) {
            // setContainedBinding makes the include a child of this binding, so the include's
            // rebind requests go through this one.
            setContainedBinding(infoBinding);
        }
        ViewDataBinding timerBinding = this.timerBinding;
        if (timerBinding != null) {
            setContainedBinding(timerBinding);
        }
        ViewDataBinding callerBinding = this.callerBinding;
        if (callerBinding != null) {
            setContainedBinding(callerBinding);
        }
        ViewDataBinding videoBinding = this.videoBinding;
        if (videoBinding != null) {
            setContainedBinding(videoBinding);
        }
        // Clears the view tags that mapBindings used to locate these views.
        topBar.setTag(null);
        bottomBar.setTag(null);
        ViewDataBinding nameBinding = this.nameBinding;
        if (nameBinding != null) {
            setContainedBinding(nameBinding);
        }
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are reset under the lock before the includes run, so a change reported during
        // the run sets a fresh bit that stays pending for another pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs each include's pending work immediately, in the order name, timer, info, caller,
        // video.
        executeBindingsOn(nameBinding);
        executeBindingsOn(timerBinding);
        executeBindingsOn(infoBinding);
        executeBindingsOn(callerBinding);
        executeBindingsOn(videoBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own bits first, then asks each include in turn; the first one reporting
            // pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nameBinding.hasPendingBindings()) {
            return true;
        }
        if (timerBinding.hasPendingBindings()) {
            return true;
        }
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        if (callerBinding.hasPendingBindings()) {
            return true;
        }
        if (videoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is the bit above the five per-include bits (0x1 to 0x10) and marks a full
            // rebind; assigning it drops any single-include bits already set.
            mDirtyFlags = 0x20L;
        }
        nameBinding.invalidateAll();
        timerBinding.invalidateAll();
        infoBinding.invalidateAll();
        callerBinding.invalidateAll();
        videoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include and sets one bit: 0 info 0x1, 1 caller 0x2, 2 video 0x4,
        // 3 timer 0x8, 4 name 0x10. Only field id 0 counts, so (2, video, 0) sets 0x4 and returns
        // true, while (2, video, 7) returns false and leaves the flags alone; unknown local ids
        // also return false.
        switch (localFieldId) {
            case 0 : {
                ImageBadgeBindingBase binding = (ImageBadgeBindingBase) object;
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
                ImageButtonBindingBase binding = (ImageButtonBindingBase) object;
                return onChangeCallerBinding(fieldId);
            }
            case 2 : {
                ChronometerBindingBase binding = (ChronometerBindingBase) object;
                return onChangeVideoBinding(fieldId);
            }
            case 3 : {
                ImageCardBindingBase binding = (ImageCardBindingBase) object;
                return onChangeTimerBinding(fieldId);
            }
            case 4 : {
                MarqueeTextBindingBase binding = (MarqueeTextBindingBase) object;
                return onChangeNameBinding(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeTimerBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVideoBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCallerBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNameBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Gives all five includes the same owner, so any LiveData bound inside an include is
        // observed under this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        nameBinding.setLifecycleOwner(lifecycleOwner);
        timerBinding.setLifecycleOwner(lifecycleOwner);
        infoBinding.setLifecycleOwner(lifecycleOwner);
        callerBinding.setLifecycleOwner(lifecycleOwner);
        videoBinding.setLifecycleOwner(lifecycleOwner);
    }
}
