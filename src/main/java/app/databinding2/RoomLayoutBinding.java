/*
 * Binds a room layout that holds five nested include bindings and forwards two variables, a feed
 * handler and a feed view model, to all of them. Static tables tell mapBindings which slots of a
 * ten-element array hold include roots and which hold views found by id. The private constructor
 * casts those slots into superclass fields and registers the includes as contained bindings. A bit
 * mask guarded by synchronized(this) records what changed, and executeBindings snapshots and
 * clears it before pushing values into the includes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.browse.CallRoomViewModel;
import app.crypto.StringTable;
import app.dialog3.RankListDialogFragment;

import com.meldedor.videocall.R;

public final class RoomLayoutBinding extends FrameBinding {

    /**
     * Each setIncludes call names the bindings-array slot of the parent view, then the include tag
     * strings, the slots their bindings occupy and their layout resources. For example, parent
     * slot 0, the root, holds includes at slots 3 and 7; slot 1 holds one at 6; slot 2 holds two
     * at 4 and 5.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts BINDING_INFO;

    public static final SparseIntArray VIEW_INDEX_MAP;

    /**
     * Starts with every bit set until the constructor's invalidateAll assigns 0x80. Bits 0x1 to
     * 0x10 come from onFieldChange, 0x20 from setFeedHandler and 0x40 from setFeedViewModel.
     */
    public long dirtyFlags = -1L;

    static {
        BINDING_INFO = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        String[] giftBarIncludeIDs = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma;7853429;"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma:69672449")};
        int[] giftBarIncludeIndexes = new int[]{3, 7};
        int[] giftBarIncludeLayouts = new int[]{R.layout.m1d, R.layout.m1c};
        BINDING_INFO.setIncludes(0, giftBarIncludeIDs, giftBarIncludeIndexes, giftBarIncludeLayouts);
        String[] headerRoomIncludeIDs = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma375244:683")};
        int[] headerRoomIncludeIndexes = new int[]{6};
        int[] headerRoomIncludeLayouts = new int[]{R.layout.m1_};
        BINDING_INFO.setIncludes(1, headerRoomIncludeIDs, headerRoomIncludeIndexes, headerRoomIncludeLayouts);
        String[] headerContentIncludeIDs = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma575:3;458"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiatqqoaiqnfatcpma8;2523897")};
        int[] headerContentIncludeIndexes = new int[]{4, 5};
        int[] headerContentIncludeLayouts = new int[]{R.layout.m13, R.layout.m1b};
        BINDING_INFO.setIncludes(2, headerContentIncludeIDs, headerContentIncludeIndexes, headerContentIncludeLayouts);
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.jff, 8);
        VIEW_INDEX_MAP.put(R.id.j87, 9);
    }

    public RoomLayoutBinding(View root,
                             androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, BINDING_INFO, VIEW_INDEX_MAP));
    }

    private RoomLayoutBinding(View root,
                             androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order here must agree with the static tables: slots 3 to 7 are include bindings,
        // while 8 and 9 are the id-mapped ImageView and FrameLayout. Any layout change that moves
        // a view shifts these indexes.
        super(bindingComponent, root, ((StatusBinding) bindings[4]),
               ((PanelBinding) bindings[5]),
               ((FrameLayout) bindings[9]),
               ((ImageView) bindings[8]),
               ((HeaderBinding5) bindings[6]),
               ((FooterBinding3) bindings[7]),
               ((TitleBinding) bindings[3])
            );
        // setContainedBinding links each include to this binding so that its rebind requests go
        // through this parent. An include whose slot came back null is skipped.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.titleBinding != null) {
            setContainedBinding(this.titleBinding);
        }
        ((ConstraintLayout) root).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        if (this.listBinding != null) {
            setContainedBinding(this.listBinding);
        }
        if (this.buttonBinding != null) {
            setContainedBinding(this.buttonBinding);
        }
        if (this.tabBinding != null) {
            setContainedBinding(this.tabBinding);
        }
        // Storing this binding under the dataBinding tag lets a later lookup on the root view
        // return it without mapping again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, so pending bits are replaced by 0x80. Both masks in
        // executeBindings include 0x80, so the next pass pushes both variables, after each include
        // is invalidated and requestRebind schedules it.
        synchronized(this) {
                dirtyFlags = 128L;
        }
        tabBinding.invalidateAll();
        headerBinding.invalidateAll();
        titleBinding.invalidateAll();
        listBinding.invalidateAll();
        buttonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this mask or any include has pending work. The includes are
            // checked after the lock is released, so this monitor is not held while calling into
            // them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (tabBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        if (buttonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 32 are the same variable ids the setters pass to notifyPropertyChanged. Any
        // other id returns false, so the caller can tell the variable was not accepted.
        if (4 == variableId) {
            setFeedHandler((RankListDialogFragment) variable);
        }
        else if (32 == variableId) {
            setFeedViewModel((CallRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tabBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        listBinding.setLifecycleOwner(lifecycleOwner);
        buttonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which registered object changed, and fieldId 0 means the whole
        // object changed; only that value sets a bit. Case 0 sets 0x1 inline, and cases 1 to 4
        // delegate to helpers that set 0x2, 0x4, 0x8 and 0x10. An unknown slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 : {
                TitleBinding changedTitle = (TitleBinding) object;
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
                FooterBinding3 changedFooter = (FooterBinding3) object;
                return markGiftDirty(fieldId);
            }
            case 2 : {
                StatusBinding changedStatus = (StatusBinding) object;
                return markFooterDirty(fieldId);
            }
            case 3 : {
                HeaderBinding5 changedHeader = (HeaderBinding5) object;
                return markHeaderDirty(fieldId);
            }
            case 4 : {
                PanelBinding changedPanel = (PanelBinding) object;
                return markPanelDirty(fieldId);
            }
        }
        return false;
    }

    /**
     * Each mark helper ORs one bit under the same lock that executeBindings uses to read and clear
     * the mask, so a bit set during a pass is kept for the next one.
     */
    public final boolean markGiftDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean markFooterDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean markHeaderDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean markPanelDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setFeedViewModel(CallRoomViewModel feedViewModel) {
        this.mFeedViewModel = feedViewModel;
        // Sets 0x40 under the lock, notifies observers of property 32 and schedules a rebind.
        // executeBindings then pushes the value only when 0x40 or 0x80 is set.
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void setFeedHandler(RankListDialogFragment feedHandler) {
        this.mFeedHandler = feedHandler;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock, so bits that a setter adds
        // after this point survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RankListDialogFragment feedHandler = mFeedHandler;
        CallRoomViewModel feedViewModel = mFeedViewModel;
        // 0x80 is the full-rebind bit, 0x20 and 0x40 mark the two variables
        long dirtyFlagsForFeedHandler = dirtyFlags & 0xA0L;
        // Example: after setFeedHandler alone the mask is 0x20. Then 0x20 & 0xA0 = 0x20 and 0x20 &
        // 0xC0 = 0, so only the handler reaches the includes. After invalidateAll, 0x80 passes
        // both masks.
        long dirtyFlagsForFeedViewModel = dirtyFlags & 0xC0L;

        if (dirtyFlagsForFeedHandler != 0) {
            this.headerBinding.setFeedHandler(feedHandler);
            this.titleBinding.setFeedHandler(feedHandler);
            this.listBinding.setFeedHandler(feedHandler);
            this.buttonBinding.setFeedHandler(feedHandler);
            this.tabBinding.setFeedHandler(feedHandler);
        }
        if (dirtyFlagsForFeedViewModel != 0) {
            this.headerBinding.setFeedViewModel(feedViewModel);
            this.titleBinding.setFeedViewModel(feedViewModel);
            this.listBinding.setFeedViewModel(feedViewModel);
            this.buttonBinding.setFeedViewModel(feedViewModel);
            this.tabBinding.setFeedViewModel(feedViewModel);
        }
        // Each include is asked to execute on every pass, whatever the mask held, and an include
        // with nothing pending returns without work. Bits 0x1 to 0x10 select no forwarding above.
        executeBindingsOn(this.tabBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.titleBinding);
        executeBindingsOn(this.listBinding);
        executeBindingsOn(this.buttonBinding);
    }
}
