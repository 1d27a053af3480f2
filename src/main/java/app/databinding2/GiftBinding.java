/*
 * Binds a layout whose ConstraintLayout root holds five included sub-layouts and five id-tagged
 * views. The two static tables tell mapBindings where each include and view lands in an 11-slot
 * array. The private constructor casts those slots into the superclass fields, links each include
 * back to this binding and tags the root. One dirty-flag word, guarded by the instance lock,
 * records change bits coming from the includes. executeBindings, invalidateAll, hasPendingBindings
 * and setLifecycleOwner each work on this binding and then forward to all five includes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;
import com.opensource.svgaplayer.SVGAImageView;
import app.crypto.StringTable;
import app.browse.ItemListViewModel;
import app.dialog4.SuperWinDialogFragment;

public class GiftBinding extends SvgaItemBinding {

    /**
     * Slot 0 is the root, which contains five includes at slots 1 to 5. Each include pairs by
     * array index with its tag string and layout resource, so slot 3 uses R.layout.m3x. The 11 is
     * the total slot count, shared with mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya426425;;78"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya;;885:722"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya42:6764545"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya3;62958677"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvartkxcvgartgxkgya:62377369")}, new int[] {1, 2, 3, 4, 5}, new int[] {R.layout.m3w, R.layout.m3z, R.layout.m3x, R.layout.m3v, R.layout.m3q});
        // Id-tagged views take slots 6 to 10, right after the include slots, and the constructor
        // reads them by those same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kmm, 6);
        sViewsWithIds.put(R.id.kr7, 7);
        sViewsWithIds.put(R.id.kpa, 8);
        sViewsWithIds.put(R.id.ihd, 9);
        sViewsWithIds.put(R.id.kay, 10);
    }

    /**
     * Starts with every bit set. Bits 0x1 to 0x10 record field changes from the includes and 0x20
     * marks a full invalidate.
     */
    public long mDirtyFlags = -1L;

    public GiftBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and fills the array from both static tables.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GiftBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Casts must match the table indices. For example, slot 9 (R.id.ihd) is the image view and
        // slot 4 (R.layout.m3v) is the SvgaBindingBase include. Changing one side alone misassigns
        // a view or throws ClassCastException.
        super(bindingComponent, root, (SVGAImageView) bindings[9], (SvgaBindingBase) bindings[4], (ImageBindingBaseB) bindings[2], (ImageBindingBaseC) bindings[3], (ImageBindingBaseD) bindings[1], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[7], (TextBindingBase) bindings[5], (TextView) bindings[6]);
        // link each included binding back to this one
        ViewDataBinding layoutHeader = this.layoutHeader;
        // setContainedBinding makes the include report its changes to this binding. The null check
        // skips an include that was not found.
        if (layoutHeader != null) {
            setContainedBinding(layoutHeader);
        }
        ViewDataBinding layoutLeft = this.layoutLeft;
        if (layoutLeft != null) {
            setContainedBinding(layoutLeft);
        }
        ViewDataBinding layoutFooter = this.layoutFooter;
        if (layoutFooter != null) {
            setContainedBinding(layoutFooter);
        }
        ViewDataBinding layoutExtra = this.layoutExtra;
        if (layoutExtra != null) {
            setContainedBinding(layoutExtra);
        }
        ((ConstraintLayout) root).setTag(null);
        ViewDataBinding layoutAvatar = this.layoutAvatar;
        if (layoutAvatar != null) {
            setContainedBinding(layoutAvatar);
        }
        // Storing the binding under R.id.dataBinding lets the framework find it again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // Sets the 0x20 bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the includes run, so a change that arrives during the pass
            // sets a bit that survives for the next pass.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(layoutExtra);
        executeBindingsOn(layoutLeft);
        executeBindingsOn(layoutFooter);
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutAvatar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here.
        if (layoutExtra.hasPendingBindings()) {
            return true;
        }
        if (layoutLeft.hasPendingBindings()) {
            return true;
        }
        if (layoutFooter.hasPendingBindings()) {
            return true;
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any field bits, because a full rebind covers them.
            mDirtyFlags = 0x20L;
        }
        layoutExtra.invalidateAll();
        layoutLeft.invalidateAll();
        layoutFooter.invalidateAll();
        layoutHeader.invalidateAll();
        layoutAvatar.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each include's slot maps to one dirty bit: 0→0x1, 1→0x2, 2→0x4, 3→0x8, 4→0x10. Only
        // fieldId 0, a whole-object change, sets a bit. For example, localFieldId 3 with fieldId 0
        // sets 0x8 and returns true, while fieldId 5 returns false. An unknown localFieldId
        // returns false.
        switch (localFieldId) {
            case 0 : {
                ImageBindingBaseB binding = (ImageBindingBaseB) object;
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
                TextBindingBase binding = (TextBindingBase) object;
                return onChangeAvatarBinding(fieldId);
            }
            case 2 : {
                SvgaBindingBase binding = (SvgaBindingBase) object;
                return onChangeItemBinding(fieldId);
            }
            case 3 : {
                ImageBindingBaseD binding = (ImageBindingBaseD) object;
                return onChangeGiftBinding(fieldId);
            }
            case 4 : {
                ImageBindingBaseC binding = (ImageBindingBaseC) object;
                return onChangeNameBinding(fieldId);
            }
        }
        return false;
    }

    /**
     * Reached from localFieldId 4.
     */
    public final boolean onChangeNameBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeGiftBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Set by setRoomInfo but never read in this class. Neither setter marks anything dirty or
     * requests a rebind.
     */
    public SuperWinDialogFragment mRoomInfo;

    public ItemListViewModel mSuperWinInfo;

    public final void setRoomInfo(SuperWinDialogFragment roomInfo) {
        this.mRoomInfo = roomInfo;
    }

    public final void setSuperWinInfo(ItemListViewModel superWinInfo) {
        this.mSuperWinInfo = superWinInfo;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so their observers follow one lifecycle.
        layoutExtra.setLifecycleOwner(lifecycleOwner);
        layoutLeft.setLifecycleOwner(lifecycleOwner);
        layoutFooter.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutAvatar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reached from localFieldId 1.
     */
    public final boolean onChangeAvatarBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
