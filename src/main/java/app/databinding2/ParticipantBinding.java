/*
 * Binds a nine-slot layout and fans two values, a GameSheetDialog user and an ItemListViewModel
 * gift, out to three included sub-layouts. The layout is a FrameLayout holding a ConstraintLayout,
 * and the three includes sit inside it. setUser and setGift, or setVariable with ids 4 and 32,
 * store a value and mark a bit. executeBindings clears the bits under the lock, pushes each value
 * to every include only when its own bit or the full-rebind bit is set, and then runs the
 * includes. onFieldChange records include changes in low bits that never trigger those pushes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.browse.ItemListViewModel;
import app.crypto.StringTable;
import app.dialog4.GameSheetDialog;

import com.meldedor.videocall.R;

public final class ParticipantBinding extends AnimatedGiftBinding {

    /**
     * The three includes under parent slot 1 fill slots 3, 4 and 5; the size 9 matches the slot
     * count given to mapBindings.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Plain views for slots 2, 6, 7 and 8.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits: onFieldChange cases 0 to 2 set 1, 2 and 4; setUser sets 8, setGift sets 16 and
     * invalidateAll sets 32.
     */
    public long mDirtyFlags;

    static {
        IncludedLayouts sIncludes = new IncludedLayouts(9);
        INCLUDES = sIncludes;
        sIncludes.setIncludes(1, new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiauwrgtaykpaenckoatgyctfua74;772463"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiauwrgtaykpaenckoatgyctfua32665;;:;7"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiauwrgtaykpaenckoatgyctfua375:9;5972")}, new int[]{3, 4, 5}, new int[]{R.layout.m0v, R.layout.m0t, R.layout.m0m});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iq0, 2);
        VIEW_IDS.put(R.id.k2p, 6);
        VIEW_IDS.put(R.id.j17, 7);
        VIEW_IDS.put(R.id.d1t, 8);
    }

    public ParticipantBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, INCLUDES, VIEW_IDS));
    }

    private ParticipantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the layout contract: slot 2 is any View, slots 6 to 8 must be ImageViews,
        // and slots 3 to 5 must be the three include bindings. Otherwise construction throws
        // ClassCastException.
        super(bindingComponent, root, (View) bindings[2], (ImageView) bindings[7], (ImageView) bindings[6], (IconLayoutBinding) bindings[3], (SvgaLayoutBinding) bindings[4], (ListLayoutBinding) bindings[5], (ImageView) bindings[8]);
        // All bits are set until invalidateAll at the end replaces the value with 32.
        this.mDirtyFlags = -1;
        ((FrameLayout) root).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding viewDataBinding = this.iconBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.svgaBinding;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.listBinding;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        root.setTag(R.id.dataBinding, this);
        // Last, so all three include fields are assigned before they are invalidated.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Both values are read after the flags have been cleared. A setter that runs after this
        // point sets its bit again and is picked up on the next pass.
        GameSheetDialog user = this.user;
        ItemListViewModel gift = this.mGift;
        // 40 is bits 8 and 32. After setUser alone the flags are 8: 8 & 40 = 8, so the user goes
        // to all three includes, while 8 & 48 = 0 leaves the gift untouched.
        if ((dirtyFlags & 40) != 0) {
            this.iconBinding.setUser(user);
            this.svgaBinding.setUser(user);
            this.listBinding.setUser(user);
        }
        // 48 is bits 16 and 32, so setting a gift or a full invalidation sends it. After
        // construction both blocks run, because 32 is in each mask.
        if ((dirtyFlags & 48) != 0) {
            this.iconBinding.setGift(gift);
            this.svgaBinding.setGift(gift);
            this.listBinding.setGift(gift);
        }
        // Each include then rebinds with whatever it holds, even when neither block above ran.
        executeBindingsOn(this.iconBinding);
        executeBindingsOn(this.svgaBinding);
        executeBindingsOn(this.listBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first include that reports pending work.
        if (this.iconBinding.hasPendingBindings()
                || this.svgaBinding.hasPendingBindings()
                || this.listBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. 32 is in both executeBindings masks, so the next pass
            // resends both user and gift.
            this.mDirtyFlags = 32;
        }
        this.iconBinding.invalidateAll();
        this.svgaBinding.invalidateAll();
        this.listBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.iconBinding.setLifecycleOwner(lifecycleOwner);
        this.svgaBinding.setLifecycleOwner(lifecycleOwner);
        this.listBinding.setLifecycleOwner(lifecycleOwner);
    }

    // Each case casts the observed include to its expected type before flagging it dirty.
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 2 map to bits 1, 2 and 4, each only for fieldId 0. For example,
        // localFieldId 2 with fieldId 0 sets bit 4 and returns true. None of these bits appears in
        // the masks executeBindings tests.
        switch (localFieldId) {
            case 0: {
                StateBinding stateBinding = (StateBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                AvatarBinding4 avatarBinding = (AvatarBinding4) object;
                return onChangeUser(fieldId);
            }
            case 2: {
                NameBinding2 nameBinding = (NameBinding2) object;
                return onChangeGift(fieldId);
            }
            default:
                return false;
        }
    }

    public boolean onChangeUser(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public boolean onChangeGift(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Id 4 takes a user and id 32 a gift. Any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (4 == variableId) {
            setUser((GameSheetDialog) variable);
        } else if (32 != variableId) {
            return false;
        } else {
            setGift((ItemListViewModel) variable);
        }
        return true;
    }

    @Override // app.databinding2.AnimatedGiftBinding
    public void setUser(GameSheetDialog User) {
        this.user = User;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Reports under id 4, the id setVariable routes to this setter; bit 8 makes the next pass
        // send the user.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override // app.databinding2.AnimatedGiftBinding
    public void setGift(ItemListViewModel Gift) {
        this.mGift = Gift;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Reports under id 32, the id setVariable routes to this setter; bit 16 makes the next
        // pass send the gift.
        notifyPropertyChanged(32);
        requestRebind();
    }
}
