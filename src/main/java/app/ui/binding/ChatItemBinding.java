/*
 * Binds a call card layout whose root holds one included layout and whose action bar holds two
 * more, plus three views found by id. The constructor maps the view tree into an 8-slot array and
 * hands the slots to AvatarCardBinding. It registers the children as contained bindings and
 * schedules a first bind. A change in any child sets one bit in dirtyFlags. executeBindings clears
 * the flags and forwards to each child. invalidateAll, hasPendingBindings and setLifecycleOwner
 * all fan out to the same three children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

public final class ChatItemBinding extends AvatarCardBinding  {
    /**
     * Tells mapBindings which slots are filled by included layouts and under which parent slot
     * each one sits.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    

    /**
     * Maps view ids to the slots of the views that are found by id rather than by layout tag.
     */
    public static final SparseIntArray sViewsWithIds;
    

    
    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings clears
     * it.
     */
    public long dirtyFlags = -1L;
    public ChatItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent)
    {
        // Slots: 0 root layout, 1 actionBar, 2 callStatus, 3 callControls, 4 callerInfo, 5 to 7
        // the views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextHolderBinding)bindings[4], (AnimEffectViewBinding)bindings[2], (ImageView)bindings[5], (ImageView)bindings[6], (ImageHolderBinding2)bindings[3], (ImageView)bindings[7], (LinearLayout)bindings[1]);
        ViewDataBinding callerInfo = this.callerInfo;
        if (callerInfo != null) {
            // setContainedBinding links the child to this binding, so the child's binding passes
            // run under this one.
            setContainedBinding(callerInfo);
        }
        ViewDataBinding callStatus = this.callStatus;
        if (callStatus != null) {
            setContainedBinding(callStatus);
        }
        ViewDataBinding callControls = this.callControls;
        if (callControls != null) {
            setContainedBinding(callControls);
        }
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Clears the layout tag that mapBindings used to find this view.
        actionBar.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and requests the first rebind.
        this.invalidateAll();
    }

    static {
        // The 8 must match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        String[] firstGroup = new String[1];
        firstGroup[0] = StringTable.decodeText("gzvtcevakpenwfganc{qwvadciagpvgtaoguuciga:8:367978");
        // Parent slot 0 holds one include, which fills slot 2 (callStatus).
        sIncludes.setIncludes(0, firstGroup, new int[]{2}, new int[]{R.layout.mst});
        String[] secondGroup = new String[2];
        secondGroup[0] = StringTable.decodeText("gzvtcevakpenwfganc{qwvadciagpvgtaoguuciga774287894");
        secondGroup[1] = StringTable.decodeText("gzvtcevakpenwfganc{qwvadciagpvgtaoguuciga::98;628");
        // Parent slot 1, the action bar, holds two includes, which fill slot 3 (callControls) and
        // slot 4 (callerInfo).
        sIncludes.setIncludes(1, secondGroup, new int[]{3, 4}, new int[]{R.layout.mss, R.layout.msm});
        sViewsWithIds = new SparseIntArray();
        // Slots 5, 6 and 7 become backgroundImage, avatarView and hangupButton, in the
        // constructor's argument order.
        sViewsWithIds.put(R.id.j9t, 5);
        sViewsWithIds.put(R.id.jdy, 6);
        sViewsWithIds.put(R.id.jkh, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This binding has no expressions of its own, so it only clears its flags under the
            // lock before the children run their passes.
            this.dirtyFlags = 0;
        }

        executeBindingsOn(this.callStatus);
        executeBindingsOn(this.callControls);
        executeBindingsOn(this.callerInfo);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local id 0 is callStatus (bit 1), 1 is callControls (bit 2) and 2 is callerInfo (bit 4).
        // Any other id reports no change. Only fieldId 0 marks the binding dirty.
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
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or any child still has work. The own flags are checked
            // first under the lock.
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        if(this.callStatus.hasPendingBindings()) {
            return true;
        }

        if(this.callControls.hasPendingBindings()) {
            return true;
        }

        if(this.callerInfo.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 8 is the bit above the three child bits. For example, if callerInfo then changes,
            // the flags become 8 | 4 = 12, until executeBindings resets them to 0.
            this.dirtyFlags = 8;
        }

        this.callStatus.invalidateAll();
        this.callControls.invalidateAll();
        this.callerInfo.invalidateAll();
        // The children are invalidated before the rebind request, so the next pass finds them all
        // pending.
        this.requestRebind();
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
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // The same owner is passed to each child so their observers follow one lifecycle.
        super.setLifecycleOwner(owner);
        this.callStatus.setLifecycleOwner(owner);
        this.callControls.setLifecycleOwner(owner);
        this.callerInfo.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is accepted and the value is dropped, since the layout declares no
        // variables.
        return true;
    }
}
