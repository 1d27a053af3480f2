package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

/**
 * Binding of R.layout.mfn, which VideoCallRoomBinding includes: cameraIcon, footerLayout, timerView
 * found by id; the included frameBlock, muteBlock, shareBlock.
 */
public class ItemTitleBinding2Impl extends ItemTitleBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"frame_block", "mute_block", "share_block"},
            new int[] {3, 4, 5},
            new int[] {R.layout.frame_block, R.layout.mute_block, R.layout.share_block});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_icon, 1);
        sViewsWithIds.put(R.id.footer_layout, 2);
        sViewsWithIds.put(R.id.timer_view, 6);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemTitleBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemTitleBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (android.widget.ImageView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (app.ui.binding.FrameBlockBinding) bindings[3], (app.ui.binding.MuteBlockBinding) bindings[4], (app.ui.binding.ShareBlockBinding) bindings[5], (android.widget.Chronometer) bindings[6]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.frameBlock);
        setContainedBinding(this.muteBlock);
        setContainedBinding(this.shareBlock);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        frameBlock.invalidateAll();
        muteBlock.invalidateAll();
        shareBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (frameBlock.hasPendingBindings()) {
            return true;
        }
        if (muteBlock.hasPendingBindings()) {
            return true;
        }
        if (shareBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        frameBlock.setLifecycleOwner(lifecycleOwner);
        muteBlock.setLifecycleOwner(lifecycleOwner);
        shareBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFrameBlock(fieldId, 0x1L);
            case 1 :
                return onChangeMuteBlock(fieldId, 0x2L);
            case 2 :
                return onChangeShareBlock(fieldId, 0x4L);
        }
        return false;
    }

    private boolean onChangeFrameBlock(int fieldId, long flag) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMuteBlock(int fieldId, long flag) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShareBlock(int fieldId, long flag) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(frameBlock);
        executeBindingsOn(muteBlock);
        executeBindingsOn(shareBlock);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
