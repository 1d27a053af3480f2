package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

import appstrings.StringTable;

/**
 * Concrete binding with three includes: callStatus (local field 0, dirty bit 1), callControls
 * (field 1, bit 2) and callerInfo (field 2, bit 4). ag() writes 8, a bit that no change handler
 * sets.
 */
public final class ChatItemBinding extends AvatarCardBinding  {
    public static final androidx.databinding.ViewDataBinding.z sIncludes;
    

    public static final SparseIntArray sViewsWithIds;
    

    
    /**
     * -1 sets every bit. The constructor's ag() replaces it with 8, and a later callControls
     * change gives 8 | 2 = 10.
     */
    public long dirtyFlags = -1L;
    public ChatItemBinding(View root, androidx.databinding.G bindingComponent)
    {
        // 8 is the bindings array size: 0 is the root, 1 the actionBar, 2 to 4 the includes, and 5
        // to 7 the views in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.bf(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatItemBinding(androidx.databinding.G bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature, not the array order, so callerInfo is
        // bindings[4] and callStatus is bindings[2].
        super(bindingComponent, root, (TextHolderBinding)bindings[4], (AnimEffectViewBinding)bindings[2], (ImageView)bindings[5], (ImageView)bindings[6], (ImageHolderBinding2)bindings[3], (ImageView)bindings[7], (LinearLayout)bindings[1]);
        ViewDataBinding callerInfo = this.callerInfo;
        if (callerInfo != null) {
            callerInfo.a8 = this;
        }
        ViewDataBinding callStatus = this.callStatus;
        if (callStatus != null) {
            callStatus.a8 = this;
        }
        ViewDataBinding callControls = this.callControls;
        if (callControls != null) {
            callControls.a8 = this;
        }
        ((ConstraintLayout)bindings[0]).setTag(null);
        actionBar.setTag(null);
        root.setTag(R.id.iv0, this);
        this.ag();
    }

    static {
        sIncludes = new ViewDataBinding.z(8);
        String[] firstGroup = new String[1];
        firstGroup[0] = StringTable.decodeText("gzvtcevakpenwfganc{qwvadciagpvgtaoguuciga:8:367978");
        // The include at index 2 sits under index 0, the root.
        sIncludes.i(0, new int[]{2}, new int[]{R.layout.mst}, firstGroup);
        String[] secondGroup = new String[2];
        secondGroup[0] = StringTable.decodeText("gzvtcevakpenwfganc{qwvadciagpvgtaoguuciga774287894");
        secondGroup[1] = StringTable.decodeText("gzvtcevakpenwfganc{qwvadciagpvgtaoguuciga::98;628");
        // Indices 3 and 4 sit under index 1, the actionBar. Indices, layouts and names pair by
        // position.
        sIncludes.i(1, new int[]{3, 4}, new int[]{R.layout.mss, R.layout.msm}, secondGroup);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.j9t, 5);
        sViewsWithIds.put(R.id.jdy, 6);
        sViewsWithIds.put(R.id.jkh, 7);
    }

    @Override
    public final void E() {
        synchronized(this) {
            // Cleared under the lock before the includes are called, so a change they report
            // meanwhile is kept.
            this.dirtyFlags = 0;
        }

        this.callStatus.al();
        this.callControls.al();
        this.callerInfo.al();
    }

    @Override
    public final boolean aI(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Local field 1 goes to onChangeCallControls and 2 to onChangeCallerInfo. Any other
        // non-zero field reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                TextHolderBinding info = (TextHolderBinding) object;
                return this.onChangeCallerInfo(fieldId);
            }
            ImageHolderBinding2 controls = (ImageHolderBinding2) object;
            return this.onChangeCallControls(fieldId);
        }
        AnimEffectViewBinding status = (AnimEffectViewBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean aN() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        // Own flags are checked under the lock first. The includes are asked outside it, in the
        // same order E() and ag() use.
        if(this.callStatus.aN()) {
            return true;
        }

        if(this.callControls.aN()) {
            return true;
        }

        if(this.callerInfo.aN()) {
            return true;
        }

        return false;
    }

    @Override
    public final void ag() {
        synchronized(this) {
            // Replaces rather than ORs: any pending bits 1, 2 or 4 are dropped.
            this.dirtyFlags = 8;
        }

        this.callStatus.ag();
        this.callControls.ag();
        this.callerInfo.ag();
        this.bH();
    }

    public final boolean onChangeCallControls(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCallerInfo(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void ba(androidx.lifecycle.b9_2 owner) {
        super.ba(owner);
        this.callStatus.ba(owner);
        this.callControls.ba(owner);
        this.callerInfo.ba(owner);
    }

    @Override
    public final boolean b9(int variableId, Object value) {
        return true;
    }
}
