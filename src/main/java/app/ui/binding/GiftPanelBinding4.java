/*
 * Binds a frame layout that includes a header and a footer layout, and hands one holder object
 * (`viewModel`) to both. Setting the holder, invalidating, or a change on local field 0 or 1
 * records a bit in `mDirtyFlags`. `executeBindings` snapshots and clears those bits under the
 * object lock. It pushes the holder to both included bindings only for bits 0x4 or 0x8, then runs
 * the footer and header bindings. Construction ends with `invalidateAll`, so the first pass always
 * pushes the holder.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.StringTable;
import com.meldedor.videocall.R;

/**
 * Passes its data holder down to both included bindings. Bits: 0x1 local field 0, 0x2 local field
 * 1, 0x4 setViewModel, 0x8 ag.
 */
public final class GiftPanelBinding4 extends FragmentHostBinding {

    /**
     * Filled once in the static block. It tells `mapBindings` which slots (1 and 2) hold included
     * layouts inside the view at slot 0, and which layout each uses.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the plain view id `kyx` to slot 3, so `mapBindings` stores that view in `bindings[3]`.
     */
    public static final SparseIntArray VIEW_IDS;

    public GiftPanelBinding4(View root, DataBindingComponent bindingComponent) {
        // `mapBindings` walks `root` and returns 4 slots, covering indices 0 to 3 used by
        // `INCLUDES` and `VIEW_IDS`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private GiftPanelBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the header binding (layout `m4o`) and slot 1 the footer (layout `m4p`),
        // matching the index/layout pairs in the static block.
        super(bindingComponent, root
            , (ListHeaderBinding) bindings[2]
            , (ListFooterBinding) bindings[1]
            );
        // Registers each included binding as a child of this one; the null check skips
        // registration when `mapBindings` left the slot empty.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the data-binding tag, so the root view maps back
        // to it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Reading and zeroing the flags in one locked block means a bit set after this point stays
        // for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel is read outside the lock, so the value pushed is whatever is current at this
        // point, possibly null.
        ark.ContainerDialog dataHolder = this.viewModel;

        // 0xC is 0x4 | 0x8: the holder is pushed after setViewModel or after ag. Changes flagged
        // only by 0x1 or 0x2 do not push it.
        if ((dirtyFlags & 0xcL) != 0) {
            // Both included bindings receive the same holder reference, null included.
            this.headerBinding.setDataHolder(dataHolder);
            this.footerBinding.setDataHolder(dataHolder);
        }
        // Runs after the holder is handed down, so each included binding sees the new value in
        // this same pass; footer runs before header.
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or either included binding reports work; the
        // first true returns at once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR'd: drops bits 0x1 to 0x4 and the all-ones start value, leaving
                // 0x8, and 0x8 & 0xC = 0x8 still triggers a holder push.
                mDirtyFlags = 0x8L;
        }
        // Included bindings are marked dirty before `requestRebind`, so the coming pass finds work
        // in them too.
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both included bindings observe with the same lifecycle owner as this one.
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 4 must match the id passed to notifyPropertyChanged in setViewModel. Any other id
        // returns false.
        switch(variableId) {
            case 4 :
                setViewModel((ark.ContainerDialog) variable);
                return true;
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field id 0 is the only change accepted for local field 0: it sets 0x1 and returns
            // true, while any other field id returns false and sets nothing.
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // Local field 1 follows the same field-id-0 rule through `onChangeTitleModel`,
                // setting 0x2; any other local field id returns false.
                return onChangeTitleModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ark.ContainerDialog DataHolder) {

        // The holder is stored before bit 0x4 is set under the lock, then
        // `notifyPropertyChanged(4)` reports it with the same id `setVariable` accepts.
        this.viewModel = DataHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // Sized 4 to match the slot count passed to `mapBindings`.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        String[] includesArray = new String[2];
        int[] indexArray = new int[2];
        int[] layoutArray = new int[2];
            // Each include entry pairs a tag string from `StringTable.decode`, the bindings slot
            // it fills, and its layout resource.
            includesArray[0] = StringTable.decode("gzvtcevakpenwfgafkcnqiawugtavcuma6:48363;2");
            indexArray[0] = 1;
            layoutArray[0] = R.layout.m4p;
            includesArray[1] = StringTable.decode("gzvtcevakpenwfgafkcnqiawugtavcuma3293729878");
            indexArray[1] = 2;
            layoutArray[1] = R.layout.m4o;
        INCLUDES.setIncludes(0, includesArray, indexArray, layoutArray);
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.kyx,3);
    }

}
