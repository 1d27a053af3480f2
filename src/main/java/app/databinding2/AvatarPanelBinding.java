/*
 * Binds a LinearLayout that holds an image view and one included title layout, and hands a Badge
 * to both. The static block registers the include and the constructor links the child with
 * setContainedBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to that child, so parent and title bind in one pass.
 */
package app.databinding2;

import app.ui.binding.ActivityBindingBase;
import app.ui.binding3.DisplayBindings;
import app.live.model.Badge;
import util.MathUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class AvatarPanelBinding extends ActivityBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    static {
        String[] decoded = new String[1];
        char[] chars = new char[51];
        // Decode the entry by shifting each printable character
        for (int i = 0; i < 51; i++) {
            int c = "gzvtcevakpenwfgakvgoahcpuaenwdartkxkngigua528;;3639".charAt(i);
            if (c <= 127 && c >= 33) {
                int shifted = MathUtils.shiftMod(c, -33, 2, 94);
                // A negative result is moved up by one 94-wide span before the offset of 33 is
                // added back.
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[i] = (char) c;
        }
        decoded[0] = new String(chars);
        // Registers the include for layout index 0; the included layout fills slot 2 of the array
        // that mapBindings returns.
        sIncludes.setIncludes(0, decoded, new int[]{2}, new int[]{R.layout.mjq});
    }

    /**
     * Bits: 0x1 is a change reported by the title include, 0x2 a new Badge and 0x4 a full
     * invalidate.
     */
    public long dirtyFlags = -1L;

    public AvatarPanelBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
        // mapBindings returns three slots, of which slot 1 is the image view and slot 2 the
        // included title binding.
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, null));
    }

    private AvatarPanelBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root
                , (ImageView) bindings[1]
                , (TitleBaseBinding) bindings[2]
        );

        ((LinearLayout) _root).setTag(null);

        ((ImageView) mRootView).setTag(null);

        ViewDataBinding _boundTarget;

        // mBindingTarget holds the included title binding, and registering it as contained lets
        // the framework rebind it along with this parent.
        _boundTarget = (TitleBaseBinding) mBindingTarget;
        if (_boundTarget != null) {
            setContainedBinding(_boundTarget);
        }

        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        ((TitleBaseBinding) mBindingTarget).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so anyone waiting on
        // hasPendingBindings also waits for the title.
        if (((TitleBaseBinding) mBindingTarget).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            mRewardItem = (Badge) variable;
            synchronized (this) {
                // Bit 0x2 marks a new Badge, and the notify and rebind calls that follow publish
                // it and schedule executeBindings.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((TitleBaseBinding) mBindingTarget).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made during the pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Badge rewardItem = (Badge) mRewardItem;
        // Mask 0x6 covers a new Badge (0x2) and a full invalidate (0x4). After setVariable the
        // flags are 0x2, and 0x2 & 0x6 is nonzero, so the icon and the title both update. A
        // child-only change (0x1) gives 0, and only the child's bind below runs.
        long rewardItemChanged = dirtyFlags & 0x6L;
        // A null Badge yields a null icon, which is passed to the loader unchanged.
        String rewardItemIcon = rewardItemChanged != 0 && rewardItem != null ? rewardItem.getIcon() : null;

        if (rewardItemChanged != 0) {
            DisplayBindings.loadImageWithPlaceholder((ImageView) mRootView, rewardItemIcon, null);
            ((TitleBaseBinding) mBindingTarget).setTitle(rewardItem);
        }
        executeBindingsOn(((TitleBaseBinding) mBindingTarget));
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the title include, is observed; a fieldId 0 change from it sets 0x1
        // and returns true.
        if (localFieldId != 0) {
            return false;
        }
        TitleBaseBinding titleBinding = (TitleBaseBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
