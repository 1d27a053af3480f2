/*
 * Binds a scrolling user gift and gallery screen built from five included child bindings and six
 * directly placed views. The component array has thirteen slots: slots 0 and 1 are containers,
 * slots 2 to 6 hold the includes, and slots 7 to 12 hold views found by id. A single dirty-flag
 * word, changed under a lock on this, gives each child one bit, gives variable 19 one bit and
 * gives the full rebind one bit. executeBindings snapshots and clears that word. Only when the
 * variable or full-rebind bit is set does it call bindViewModel on every child, and in every case
 * it then runs all five children.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.R;
import com.meldedor.videocall.internal.widget.user.UserGalleryView;
import com.meldedor.videocall.internal.widget.user.UserGiftGalleryView;
import com.meldedor.videocall.internal.widget.user.UserWealthLevelItemView;

public final class UserGiftBinding extends UserGalleryBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray viewIds;
    /**
     * -1 keeps every bit set until invalidateAll replaces it with 0x40.
     */
    public long dirtyFlags = -1L;
    public UserGiftBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, includes, viewIds));
    }
    private UserGiftBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] components) {
        super(bindingComponent, root
            , (GiftHeaderBinding) components[3]
            , (UserGiftGalleryView) components[11]
            , (TextView) components[8]
            , (GiftInfoBinding) components[4]
            , (GiftListBinding) components[2]
            , (RecyclerView) components[9]
            , (TextView) components[7]
            , (UserInfoPanelBinding) components[5]
            , (WealthItemBinding) components[6]
            , (UserGalleryView) components[12]
            , (UserWealthLevelItemView) components[10]
            );
        // Each included binding is attached as a child so it refreshes within this binding's pass;
        // the null checks guard slots that mapping left empty.
        if (this.giftHeader != null) {
            setContainedBinding(this.giftHeader);
        }
        if (this.giftInfo != null) {
            setContainedBinding(this.giftInfo);
        }
        ((NestedScrollView) components[0]).setTag(null);
        ((ConstraintLayout) components[1]).setTag(null);
        if (this.giftList != null) {
            setContainedBinding(this.giftList);
        }
        if (this.userInfo != null) {
            setContainedBinding(this.userInfo);
        }
        if (this.wealthItem != null) {
            setContainedBinding(this.wealthItem);
        }
        // Lets the library return this binding for the root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass after every child is attached.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit and the one executeBindings tests, together with
                // 0x20, to decide whether the children's view models are rebound.
                dirtyFlags = 0x40L;
        }
        // All five children are invalidated, so a full refresh cascades into every include.
        giftList.invalidateAll();
        giftHeader.invalidateAll();
        giftInfo.invalidateAll();
        userInfo.invalidateAll();
        wealthItem.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        // Own flags come first; after that, each child in turn can report pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (giftList.hasPendingBindings()) {
            return true;
        }
        if (giftHeader.hasPendingBindings()) {
            return true;
        }
        if (giftInfo.hasPendingBindings()) {
            return true;
        }
        if (userInfo.hasPendingBindings()) {
            return true;
        }
        if (wealthItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Only id 19 is accepted. The value is cast to ViewModel, so a value of another type
            // throws ClassCastException, and it is not stored. Setting it raises bit 0x20,
            // notifies observers of property 19 and requests a rebind.
            case (19) : {
                androidx.lifecycle.ViewModel viewModel = (androidx.lifecycle.ViewModel) variable;
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                notifyPropertyChanged(19);
                requestRebind();
                return true;
            }
        }
        // Any other variable id is rejected.
        return false;
    }
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every child receives the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        giftList.setLifecycleOwner(lifecycleOwner);
        giftHeader.setLifecycleOwner(lifecycleOwner);
        giftInfo.setLifecycleOwner(lifecycleOwner);
        userInfo.setLifecycleOwner(lifecycleOwner);
        wealthItem.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids to dirty bits: 0 user info to 0x1, 1 gift list to 0x2, 2 wealth
        // item to 0x4, 3 gift info to 0x8, 4 gift header to 0x10. Each child reports a change only
        // for field 0; other fields return false and no rebind follows.
        switch (localFieldId) {
            case 0 : {
                UserInfoPanelBinding userInfoBinding = (UserInfoPanelBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                GiftListBinding giftListBinding = (GiftListBinding) object;
                return onChangeGiftList(fieldId);
            }
            case 2 : {
                WealthItemBinding wealthItemBinding = (WealthItemBinding) object;
                return onChangeWealthItem(fieldId);
            }
            case 3 : {
                GiftInfoBinding giftInfoBinding = (GiftInfoBinding) object;
                return onChangeGiftInfo(fieldId);
            }
            case 4 : {
                GiftHeaderBinding giftHeaderBinding = (GiftHeaderBinding) object;
                return onChangeGiftHeader(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeWealthItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGiftList(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGiftInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGiftHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change arriving mid-pass sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x20: variable 19 was set, 0x40: full rebind
        if ((dirtyFlags & 0x60L) != 0) {
            giftHeader.bindViewModel();
            giftInfo.bindViewModel();
            giftList.bindViewModel();
            userInfo.bindViewModel();
            wealthItem.bindViewModel();
        }
        // The children execute whether or not the view-model step ran.
        executeBindingsOn(giftList);
        executeBindingsOn(giftHeader);
        executeBindingsOn(giftInfo);
        executeBindingsOn(userInfo);
        executeBindingsOn(wealthItem);
    }
    static {
        // Five names, one per include, in the same order as the slots and layouts registered
        // below; StringTable.decodeText produces each name.
        String[] notchIds = {app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvawugtakphqa37:;6;;889"),
                app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvawugtakphqa343287:856"),
                app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvawugtakphqa944;32:9"),
                app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvawugtakphqa3:9754:6:6"),
                app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvawugtakphqa9;2889525")};
        // On component 1 (the ConstraintLayout), slots 2 to 6 become gift list, gift header, gift
        // info, user info and wealth item, inflated from mfs, mfr, mfm, mft and mfv respectively.
        includes.setIncludes(1, notchIds, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.mfs, R.layout.mfr, R.layout.mfm, R.layout.mft, R.layout.mfv});
    }
    static {
        // Slots 7 to 12 hold the count text, title text, recycler view, wealth level view, gift
        // gallery and user gallery, matching the casts in the constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.kx6, 7);
        viewIds.put(R.id.jbc, 8);
        viewIds.put(R.id.k1y, 9);
        viewIds.put(R.id.d4w, 10);
        viewIds.put(R.id.j1i, 11);
        viewIds.put(R.id.d4m, 12);
    }
}
