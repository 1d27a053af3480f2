/*
 * Binds a layout whose root ConstraintLayout holds two included layouts plus three views found by
 * their IDs, and wires the two includes in as child bindings. Invalidation, pending checks, the
 * lifecycle owner and binding execution are all passed on to the footer and body includes. The own
 * dirty word uses bit 1 for footer changes, bit 2 for body changes and bit 4 for a full refresh.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class GiftItemBinding2 extends ChatBubbleBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit inside bindings[0], the root, and land at indices 1 and 2; each tag is
        // paired by position with the layout resource in the last array.
        INCLUDES.setIncludes(0, new String[]{app.crypto.StringTable.decodeText("gzvtcevakpenwfgakvgoaxkraectfa342;836;9"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgakvgoaxkraectfa9:9923229")}, new int[]{1, 2}, new int[]{R.layout.ms0, R.layout.ms4});
        VIEW_IDS = new SparseIntArray();
        // The three ID-matched views take slots 3 to 5, so with the includes the bindings array
        // needs all 6 entries.
        VIEW_IDS.put(R.id.d09, 3);
        VIEW_IDS.put(R.id.j7v, 4);
        VIEW_IDS.put(R.id.kij, 5);
    }

    public GiftItemBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_IDS));
    }

    private GiftItemBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The root at slot 0 is not passed to the superclass; the constructor only clears its tag.
        // Slot 1 is the footer include and slot 2 the body include.
        super(bindingComponent, view, (ImageView) bindings[4], (IncludeBodyBinding) bindings[2], (TextView) bindings[5], (IncludeFooterBinding2) bindings[1], (View) bindings[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding binding = this.includeBody;
        if (binding != null) {
            setContainedBinding(binding);
        }

        binding = this.includeFooter;
        if (binding != null) {
            setContainedBinding(binding);
        }

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 sits above the two field bits, 1 and 2, so a full refresh is distinguishable
            // from a single child change.
            this.mDirtyFlags = 4L;
        }

        this.includeFooter.invalidateAll();
        this.includeBody.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The footer is checked before the body; either one having pending work is enough to
        // return true.
        if (this.includeFooter.hasPendingBindings()) {
            return true;
        } else if (this.includeBody.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the footer include; only field id 0 marks bit 1.
                IncludeFooterBinding2 footerItem = (IncludeFooterBinding2) object;
                if (fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            case 1:
                IncludeBodyBinding bodyItem = (IncludeBodyBinding) object;
                // Local field 1 is the body include, and onChangeState sets bit 2 for it.
                return this.onChangeState(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeFooter.setLifecycleOwner(lifecycleOwner);
        this.includeBody.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts and ignores every variable id, because this layout declares none.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared unread: the rebinding work lives entirely in the two includes, which run in
            // the same order as in invalidateAll.
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.includeFooter);
        executeBindingsOn(this.includeBody);
    }
}
