/*
 * Binds the dialog declared by SuperWinBinding by mapping a 19-slot view array and wiring eight
 * include bindings as contained children. It forwards two variables, room info and super-win info,
 * to all eight includes. A long dirty mask guarded by synchronized(this) links the members:
 * setters set 0x100 or 0x200, onFieldChange sets one of bits 0x1 to 0x80 per include, and
 * invalidateAll replaces the mask with 0x400. executeBindings snapshots and clears the mask before
 * forwarding values and running each include's pending bindings. The constructor calls
 * invalidateAll last, after tagging and registration, so the first scheduled pass sees a fully
 * wired binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.browse.ItemListViewModel;
import app.crypto.StringTable;
import app.dialog4.SuperWinDialogFragment;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.NumberImageView;
import com.meldedor.videocall.lib_commons.widget.ScrollingTextView;
import com.meldedor.videocall.lib_commons.widget.SuperWinProgressBar;

public final class SuperWinLayoutBinding extends SuperWinBinding {

    /**
     * Only parent slots 1 and 2 carry includes. Slot 1, a ConstraintLayout, holds seven at slots 3
     * to 5 and 7 to 10; slot 2, a LinearLayout, holds one at slot 6; the root at slot 0 holds
     * none.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts BINDING_INFO;

    /**
     * Views found by id land in slots 11 to 18, which the private constructor casts to the plain
     * view fields of SuperWinBinding.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;

    /**
     * Starts fully set until the constructor's invalidateAll assigns 0x400. Bits 0x1 to 0x80 are
     * set one per include by onFieldChange, 0x100 marks room info, 0x200 marks super-win info and
     * 0x400 means full rebind.
     */
    public long dirtyFlags = -1L;

    static {
        BINDING_INFO = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        String[] superWinBannerIncludeIDs = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa342253:333"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa36382:58;7"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa4225445335"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa358;554:58"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa37:234694:"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa33754589;9"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa4343:34863")};
        int[] superWinBannerIncludeIndexes = new int[]{3, 4, 5, 7, 8, 9, 10};
        int[] superWinBannerIncludeLayouts = new int[]{R.layout.m1i, R.layout.m1s, R.layout.m1m, R.layout.m1r, R.layout.m1t, R.layout.m1p, R.layout.m1v};
        BINDING_INFO.setIncludes(1, superWinBannerIncludeIDs, superWinBannerIncludeIndexes, superWinBannerIncludeLayouts);
        String[] superWinInfoIncludeIDs = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiatqqoauwrgtaykpa62255445")};
        int[] superWinInfoIncludeIndexes = new int[]{6};
        int[] superWinInfoIncludeLayouts = new int[]{R.layout.m1w};
        BINDING_INFO.setIncludes(2, superWinInfoIncludeIDs, superWinInfoIncludeIndexes, superWinInfoIncludeLayouts);
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.kbu, 11);
        VIEW_INDEX_MAP.put(R.id.kbz, 12);
        VIEW_INDEX_MAP.put(R.id.j1b, 13);
        VIEW_INDEX_MAP.put(R.id.jyz, 14);
        VIEW_INDEX_MAP.put(R.id.k4p, 15);
        VIEW_INDEX_MAP.put(R.id.k04, 16);
        VIEW_INDEX_MAP.put(R.id.k0c, 17);
        VIEW_INDEX_MAP.put(R.id.j8b, 18);
    }

    public SuperWinLayoutBinding(View root,
                                 androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 19 must be at least one more than the highest slot cast below, which is 18.
        // The returned array is indexed by the static tables.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 19,
                BINDING_INFO, VIEW_INDEX_MAP));
    }

    private SuperWinLayoutBinding(View root,
                                 androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast must match the view or binding type the layout places at that slot; for
        // example, slot 7 is the timer include and slot 18 the join Button. The argument order
        // follows SuperWinBinding's constructor parameters, not slot order.
        super(bindingComponent, root, ((TimerBinding) bindings[7]),
               ((PriceBinding2) bindings[3]),
               ((AvatarBinding) bindings[10]),
               ((NumberImageView) bindings[13]),
               ((Button) bindings[18]),
               ((ChatBinding) bindings[9]),
               ((BannerBinding) bindings[5]),
               ((ScrollingTextView) bindings[14]),
               ((View) bindings[16]),
               ((SuperWinProgressBar) bindings[17]),
               ((RankBinding) bindings[6]),
               ((TextView) bindings[15]),
               ((GiftBinding) bindings[4]),
               ((ListBinding) bindings[8]),
               ((ImageView) bindings[11])
            );
        ImageView closeImage = ((ImageView) bindings[12]);
        // Registering each include as a contained binding makes it route rebind requests through
        // this parent. Null slots are skipped.
        if (this.timerBinding != null) {
            setContainedBinding(this.timerBinding);
        }
        if (this.priceBinding != null) {
            setContainedBinding(this.priceBinding);
        }
        if (this.avatarBinding != null) {
            setContainedBinding(this.avatarBinding);
        }
        if (this.chatBinding != null) {
            setContainedBinding(this.chatBinding);
        }
        if (this.bannerBinding != null) {
            setContainedBinding(this.bannerBinding);
        }
        ((FrameLayout) root).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        if (this.rankBinding != null) {
            setContainedBinding(this.rankBinding);
        }
        if (this.giftBinding != null) {
            setContainedBinding(this.giftBinding);
        }
        if (this.listBinding != null) {
            setContainedBinding(this.listBinding);
        }
        // Lets a later lookup by the root view return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // 1024 is 0x400, the full-rebind bit. It replaces any pending bits, and both variable
        // masks in executeBindings include it.
        synchronized(this) {
                dirtyFlags = 1024L;
        }
        // All eight includes are invalidated too, so the first pass rebinds every child before
        // requestRebind schedules this parent.
        priceBinding.invalidateAll();
        giftBinding.invalidateAll();
        bannerBinding.invalidateAll();
        rankBinding.invalidateAll();
        timerBinding.invalidateAll();
        listBinding.invalidateAll();
        chatBinding.invalidateAll();
        avatarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own mask first under the lock, then the includes one by one without holding
        // it. The first pending source returns true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (priceBinding.hasPendingBindings()) {
            return true;
        }
        if (giftBinding.hasPendingBindings()) {
            return true;
        }
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        if (rankBinding.hasPendingBindings()) {
            return true;
        }
        if (timerBinding.hasPendingBindings()) {
            return true;
        }
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        if (chatBinding.hasPendingBindings()) {
            return true;
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 4 goes to setRoomInfo and id 32 to setSuperWinInfo, the same ids the setters
        // pass to notifyPropertyChanged. Any other id returns false.
        if (4 == variableId) {
            setRoomInfo((SuperWinDialogFragment) variable);
        }
        else if (32 == variableId) {
            setSuperWinInfo((ItemListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to each include so that their LiveData observation follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        priceBinding.setLifecycleOwner(lifecycleOwner);
        giftBinding.setLifecycleOwner(lifecycleOwner);
        bannerBinding.setLifecycleOwner(lifecycleOwner);
        rankBinding.setLifecycleOwner(lifecycleOwner);
        timerBinding.setLifecycleOwner(lifecycleOwner);
        listBinding.setLifecycleOwner(lifecycleOwner);
        chatBinding.setLifecycleOwner(lifecycleOwner);
        avatarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole observed object changed, and only then is a bit set. Slots map
        // to bits as follows: gift slot 0 sets 0x1, rank 1 sets 0x2, list 2 sets 0x4, chat 3 sets
        // 0x8, avatar 4 sets 0x10, banner 5 sets 0x20, timer 6 sets 0x40 and price 7 sets 0x80. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 : {
                GiftBinding changedGift = (GiftBinding) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                RankBinding changedRank = (RankBinding) object;
                return markNameDirty(fieldId);
            }
            case 2 : {
                ListBinding changedList = (ListBinding) object;
                return markOverlayDirty(fieldId);
            }
            case 3 : {
                ChatBinding changedChat = (ChatBinding) object;
                return markChatDirty(fieldId);
            }
            case 4 : {
                AvatarBinding changedAvatar = (AvatarBinding) object;
                return markJoinDirty(fieldId);
            }
            case 5 : {
                BannerBinding changedBanner = (BannerBinding) object;
                return markBannerDirty(fieldId);
            }
            case 6 : {
                TimerBinding changedTimer = (TimerBinding) object;
                return markAvatarDirty(fieldId);
            }
            case 7 : {
                PriceBinding2 changedPrice = (PriceBinding2) object;
                return markWinCountDirty(fieldId);
            }
        }
        return false;
    }

    /**
     * Every helper has the same shape. For fieldId 0 it ORs its bit in under the lock that
     * executeBindings reads, then returns true to request a rebind; any other fieldId returns
     * false.
     */
    public final boolean markNameDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean markOverlayDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean markChatDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean markJoinDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean markBannerDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean markAvatarDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x80 is the highest per-include bit, used for the price include; the variable bits start
     * above it at 0x100.
     */
    public final boolean markWinCountDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setSuperWinInfo(ItemListViewModel superWinInfo) {
        // Stored before the bit is set and the rebind requested. executeBindings forwards it when
        // 0x200 or 0x400 is present.
        this.mSuperWinInfo = superWinInfo;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void setRoomInfo(SuperWinDialogFragment roomInfo) {
        // Sets 0x100 and notifies property 4, then requests a rebind.
        this.mRoomInfo = roomInfo;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps any bits that a setter adds afterwards
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SuperWinDialogFragment roomInfo = mRoomInfo;
        ItemListViewModel superWinInfo = mSuperWinInfo;
        // 0x400 is the full-rebind bit, 0x100 and 0x200 mark the two variables
        long dirtyFlagsForRoomInfo = dirtyFlags & 0x500L;
        // Example: setSuperWinInfo alone leaves 0x200, so 0x200 & 0x500 = 0 and 0x200 & 0x600 =
        // 0x200, and only super-win info is forwarded. After invalidateAll, 0x400 passes both
        // masks and both values go to all eight includes.
        long dirtyFlagsForSuperWinInfo = dirtyFlags & 0x600L;

        if (dirtyFlagsForRoomInfo != 0) {
            this.timerBinding.setRoomInfo(roomInfo);
            this.priceBinding.setRoomInfo(roomInfo);
            this.avatarBinding.setRoomInfo(roomInfo);
            this.chatBinding.setRoomInfo(roomInfo);
            this.bannerBinding.setRoomInfo(roomInfo);
            this.rankBinding.setRoomInfo(roomInfo);
            this.giftBinding.setRoomInfo(roomInfo);
            this.listBinding.setRoomInfo(roomInfo);
        }
        if (dirtyFlagsForSuperWinInfo != 0) {
            this.timerBinding.setSuperWinInfo(superWinInfo);
            this.priceBinding.setSuperWinInfo(superWinInfo);
            this.avatarBinding.setSuperWinInfo(superWinInfo);
            this.chatBinding.setSuperWinInfo(superWinInfo);
            this.bannerBinding.setSuperWinInfo(superWinInfo);
            this.rankBinding.setSuperWinInfo(superWinInfo);
            this.giftBinding.setSuperWinInfo(superWinInfo);
            this.listBinding.setSuperWinInfo(superWinInfo);
        }
        // Each include executes its own pending bindings here, whatever the mask held, and one
        // with nothing pending returns without work. Bits 0x1 to 0x80 select no forwarding above.
        executeBindingsOn(this.priceBinding);
        executeBindingsOn(this.giftBinding);
        executeBindingsOn(this.bannerBinding);
        executeBindingsOn(this.rankBinding);
        executeBindingsOn(this.timerBinding);
        executeBindingsOn(this.listBinding);
        executeBindingsOn(this.chatBinding);
        executeBindingsOn(this.avatarBinding);
    }
}
