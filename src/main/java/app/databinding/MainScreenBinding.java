/*
 * Binds the main screen layout. mapBindings fills sixteen slots from three include tables and
 * seven id lookups, and the private constructor passes twelve of those entries to the base in its
 * parameter order. Six included bindings are registered as contained, so invalidation, dirty
 * checks, executing bindings and the lifecycle owner all fan out to each of them. The dirty mask
 * uses one bit per local field, with 1, 2, 4, 8, 16 and 32 for ids 0 to 5, plus 64 for a full
 * invalidation. executeBindings clears the mask and then runs each include in turn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.crypto.StringTable;

import com.meldedor.videocall.R;

public final class MainScreenBinding extends VideoRenderer {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll replaces the mask with 64.
     */
    public long mDirtyFlags = -1L;
    static {
        // Include names for views inside the root, paired by position with slots 4, 5, 6 and 8 in
        // the table below.
        String[] includedLayouts = {StringTable.decode("gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna695277726"),
                StringTable.decode("gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna47787;:43"),
                StringTable.decode("gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna3282269599"),
                StringTable.decode("gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna35;;98;522")};
        // Sixteen slots, the same count that is given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 0 is the root; its four includes go to slots 4, 5, 6 and 8, inflated from layouts
        // de1, de5, dly and de2 in that order.
        sIncludes.setIncludes(0, includedLayouts, new int[] {4, 5, 6, 8}, new int[] {R.layout.de1, R.layout.de5, R.layout.dly, R.layout.de2});
        // The view in slot 1 holds one include, which is stored in slot 7.
        sIncludes.setIncludes(1, new String[] {StringTable.decode("gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna3248;:232:")}, new int[] {7}, new int[] {R.layout.dlu});
        // The view in slot 2 holds one include, which is stored in slot 9.
        sIncludes.setIncludes(2, new String[] {StringTable.decode("gzvtcevakpenwfgacevkxkv{atgeqtfafgvckna588947:2")}, new int[] {9}, new int[] {R.layout.de6});
        sViewsWithIds = new SparseIntArray();
        // Plain views found by id are stored in slot 3 and in slots 10 through 15.
        sViewsWithIds.put(R.id.kgc, 3);
        sViewsWithIds.put(R.id.kti, 10);
        sViewsWithIds.put(R.id.kle, 11);
        sViewsWithIds.put(R.id.knm, 12);
        sViewsWithIds.put(R.id.iw9, 13);
        sViewsWithIds.put(R.id.kvc, 14);
        sViewsWithIds.put(R.id.k80, 15);
    }
    public MainScreenBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings has to build the array before construction, so the public constructor
        // delegates to the private one and passes the array along.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MainScreenBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so any slot
        // change in the tables above needs a matching change here.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[2],
                (HeaderContentBinding) bindings[8],
                (View) bindings[13],
                (ProfileContentBinding) bindings[9],
                (RecyclerView) bindings[15],
                (View) bindings[3],
                (FooterContentBinding) bindings[6],
                (ListContentBinding) bindings[7],
                (ActionContentBinding) bindings[5],
                (TextView) bindings[14],
                (FabContentBinding) bindings[4]);
        // Clears the tags that mapBindings read from the two layouts and, below, from the root.
        layoutList.setTag(null);
        layoutFooter.setTag(null);
        if (secondInclude != null) {
            // A contained include routes its rebind requests through this parent; each null check
            // covers a slot that mapBindings left empty.
            setContainedBinding(secondInclude);
        }
        if (thirdInclude != null) {
            setContainedBinding(thirdInclude);
        }
        ((ConstraintLayout) root).setTag(null);
        if (fourthInclude != null) {
            setContainedBinding(fourthInclude);
        }
        if (firstInclude != null) {
            setContainedBinding(firstInclude);
        }
        if (sixthInclude != null) {
            setContainedBinding(sixthInclude);
        }
        if (fifthInclude != null) {
            setContainedBinding(fifthInclude);
        }
        // Registers this binding on the root so DataBindingUtil.getBinding can find it.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 64 and invalidates every include before the first rebind is scheduled.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the includes run, so a change reported
            // while they execute sets fresh bits.
            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs an include's pending bindings; the order here (fifth, sixth,
        // fourth, first, second, third) is the same as in hasPendingBindings and invalidateAll.
        executeBindingsOn(fifthInclude);
        executeBindingsOn(sixthInclude);
        executeBindingsOn(fourthInclude);
        executeBindingsOn(firstInclude);
        executeBindingsOn(secondInclude);
        executeBindingsOn(thirdInclude);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Returns at the first include with pending work; the order only decides which checks run.
        if (fifthInclude.hasPendingBindings()) {
            return true;
        }
        if (sixthInclude.hasPendingBindings()) {
            return true;
        }
        if (fourthInclude.hasPendingBindings()) {
            return true;
        }
        if (firstInclude.hasPendingBindings()) {
            return true;
        }
        if (secondInclude.hasPendingBindings()) {
            return true;
        }
        if (thirdInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 64 marks a full invalidation and overwrites any field bits set earlier.
            mDirtyFlags = 64L;
        }
        // Each include is invalidated as well, because the parent's mask does not cover the
        // includes' own views.
        fifthInclude.invalidateAll();
        sixthInclude.invalidateAll();
        fourthInclude.invalidateAll();
        firstInclude.invalidateAll();
        secondInclude.invalidateAll();
        thirdInclude.invalidateAll();
        // One rebind request for the parent; the contained includes forwarded their requests here
        // when they were invalidated above.
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner goes to the parent first and then to each include, so all their observers
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        fifthInclude.setLifecycleOwner(lifecycleOwner);
        sixthInclude.setLifecycleOwner(lifecycleOwner);
        fourthInclude.setLifecycleOwner(lifecycleOwner);
        firstInclude.setLifecycleOwner(lifecycleOwner);
        secondInclude.setLifecycleOwner(lifecycleOwner);
        thirdInclude.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is handled inline and ids 1 to 5 go to per-include handlers; any other id
        // reports no change.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0:
            {
                boolean changed = false;
                // Only fieldId 0, the catch-all whole-object id, sets bit 1; changes to specific
                // fields are ignored.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1:
            {
                return onChangeFirstInclude(fieldId);
            }
            case 2:
            {
                return onChangeSecondInclude(fieldId);
            }
            case 3:
            {
                return onChangeSixthInclude(fieldId);
            }
            case 4:
            {
                return onChangeFourthInclude(fieldId);
            }
            case 5:
            {
                return onChangeFifthInclude(fieldId);
            }
        }
    }
    /**
     * Local field 4 maps to bit 16; for example, a mask of 64 becomes 80. Returns true only when
     * the bit was set.
     */
    public final boolean onChangeFourthInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 maps to bit 4; any specific fieldId returns false and leaves the mask
     * unchanged.
     */
    public final boolean onChangeSecondInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 maps to bit 8; only a whole-object change sets it.
     */
    public final boolean onChangeSixthInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 maps to bit 32; after invalidateAll, the mask 64 becomes 96.
     */
    public final boolean onChangeFifthInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 maps to bit 2; only fieldId 0 sets it.
     */
    public final boolean onChangeFirstInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as set; no value is stored.
        return true;
    }
}
