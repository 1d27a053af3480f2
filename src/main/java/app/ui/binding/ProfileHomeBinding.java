/*
 * Manages a layout whose root ConstraintLayout holds five included child bindings plus a
 * RecyclerView and text views, with no variables or expressions of its own. The constructor maps
 * eleven slots, registers every included binding with this parent, tags the root with this object
 * and invalidates. Child changes come in through onFieldChange, which sets one bit of mDirtyFlags
 * per child. executeBindings clears all bits and lets each child run its own pending work.
 * invalidateAll and setLifecycleOwner are pushed down to all five children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.crypto.StringTable;
import com.meldedor.videocall.R;

public final class ProfileHomeBinding extends ActivityProfileBinding   {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray VIEW_IDS;

    /**
     * The initial -1 keeps the binding pending until the first pass. Bits 1 to 16 mark changes
     * from the five children, and 32 marks a full invalidation.
     */
    public long mDirtyFlags = -1L;
    public ProfileHomeBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // Slot 0 is the root, slots 1 to 5 are the included layouts, and slots 6 to 10 are the
        // views looked up by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, INCLUDES, VIEW_IDS));
    }

    private ProfileHomeBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (EmptyBaseBinding) bindings[2], (ImageOverlayBaseBinding) bindings[5],
                (RecyclerView) bindings[9], (TextBaseBinding2) bindings[3], (ProfileActionsBinding) bindings[4],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[6],
                (ViewBaseBinding) bindings[1]);
        // Registering each child as contained routes its change notifications to onFieldChange
        // here; empty slots are skipped.
        ViewDataBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ViewDataBinding bodyBinding = this.bodyBinding;
        if (bodyBinding != null) {
            setContainedBinding(bodyBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        ViewDataBinding statsBinding = this.statsBinding;
        if (statsBinding != null) {
            setContainedBinding(statsBinding);
        }
        ViewDataBinding actionsBinding = this.actionsBinding;
        if (actionsBinding != null) {
            setContainedBinding(actionsBinding);
        }
        ViewDataBinding footerBinding = this.footerBinding;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }

        // The root view carries this binding under R.id.dataBinding for later lookup;
        // invalidateAll then forces a first pass.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No bit is inspected: with nothing of its own to bind, a pass only clears the flags and
        // runs the children, footer first and body last.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.statsBinding);
        executeBindingsOn(this.actionsBinding);
        executeBindingsOn(this.bodyBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flags, then each child in turn; the first child with pending work ends
        // the search.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.footerBinding.hasPendingBindings()) {
            return true;
        } else if (this.headerBinding.hasPendingBindings()) {
            return true;
        } else if (this.statsBinding.hasPendingBindings()) {
            return true;
        } else if (this.actionsBinding.hasPendingBindings()) {
            return true;
        } else if (this.bodyBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites any recorded change bits with 32, then invalidates every child so all of
            // them rebind on the scheduled pass.
            this.mDirtyFlags = 32L;
        }

        this.footerBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.statsBinding.invalidateAll();
        this.actionsBinding.invalidateAll();
        this.bodyBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId chooses the child, and only fieldId 0 marks it dirty; case 0 sets its bit
        // inline without reading the object. Example: slot 3 with fieldId 0 sets bit 8 through
        // onChangeRootInclude and returns true, while fieldId 5 returns false and leaves the flags
        // alone.
        switch(localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }

                    return true;
                }
                return false;
            case 1:
                return this.onChangeIncludeItem(fieldId);
            case 2:
                return this.onChangeIncludeHeader(fieldId);
            case 3:
                return this.onChangeRootInclude(fieldId);
            case 4:
                return this.onChangeFooterBinding(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.statsBinding.setLifecycleOwner(lifecycleOwner);
        this.actionsBinding.setLifecycleOwner(lifecycleOwner);
        this.bodyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Sets bit 2 for slot 1. Like the three helpers below it, the bit only makes
     * hasPendingBindings true until the next pass clears it.
     */
    public final boolean onChangeIncludeItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeIncludeHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeRootInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeFooterBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }


    static {
        // Five tags for the includes inside the root view; setIncludes pairs them in order with
        // slots 1 to 5 and the matching layout resources.
        String[] layouts = {StringTable.decodeText("gzvtcevakpenwfgahtciogpvartqoqvkqparc{a3;269644:8"),
                StringTable.decodeText("gzvtcevakpenwfgahtciogpvartqoqvkqparc{a9626:4383"),
                StringTable.decodeText("gzvtcevakpenwfgahtciogpvartqoqvkqparc{a38849;2:89"),
                StringTable.decodeText("gzvtcevakpenwfgahtciogpvartqoqvkqparc{a57;4;445"),
                StringTable.decodeText("gzvtcevakpenwfgahtciogpvartqoqvkqparc{a624253752")};
        INCLUDES.setIncludes(0, layouts, new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.mbe, R.layout.mbp, R.layout.mbl, R.layout.mbn, R.layout.mbo});
        // These ids map to slots 6 to 10; slots 6, 7 and 8 are the TextViews and slot 9 the
        // RecyclerView handed to the superclass.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.kmx, 6);
        VIEW_IDS.put(R.id.kkk, 7);
        VIEW_IDS.put(R.id.kmo, 8);
        VIEW_IDS.put(R.id.k80, 9);
        VIEW_IDS.put(R.id.kcz, 10);
    }

}
