/*
 * Binds the result layout: it maps five slots, wires the result and user-item includes as
 * contained bindings and tracks changes in dirtyFlags. It goes through the base constructor that
 * stores a UserItemHolder in contentView and a ResultBinding in winnerNumber, which is why every
 * later cast on those Object fields holds. invalidateAll marks the mask and asks for a rebind;
 * executeBindings clears it and runs both includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

public final class GuessResultBinding extends GuessResultBaseBinding {
    /**
     * Slot 0 is the root, slots 1 and 2 hold the dsx and dsw includes, and slots 3 and 4 hold the
     * views with ids jdh and kr4.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bits: 1 for local field 0, 2 for the result include (local field 1), 4 set by invalidateAll;
     * -1 sets every bit until the constructor resets it.
     */
    public long dirtyFlags = -1;

    static {
        int[] indexes = {1, 2};
        int[] layoutIds = {R.layout.dsx, R.layout.dsw};
        String[] layouts = new String[2];
        layouts[0] = StringTable.decodeText("gzvtcevakpenwfgafkcnqiaecnnawugtarc{a3:293454;2");
        layouts[1] = StringTable.decodeText("gzvtcevakpenwfgafkcnqiaecnnawugtarc{a342547;895");
        INCLUDES.setIncludes(0, layouts, indexes, layoutIds);
        VIEW_IDS.put(R.id.jdh, 3);
        VIEW_IDS.put(R.id.kr4, 4);
    }

    public GuessResultBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, VIEW_IDS));
    }

    private GuessResultBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 becomes contentView and slot 1 becomes winnerNumber, the reverse of their include
        // order.
        super(bindingComponent, view, (ImageView) bindings[3], (UserItemHolder) bindings[2], (TextView) bindings[4], (ResultBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links both includes so their rebind requests go through this parent.
        ViewDataBinding viewDataBinding = (UserItemHolder) this.contentView;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        viewDataBinding = (ResultBinding) this.winnerNumber;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Lets data binding find this binding from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The result include runs before the user-item include, both after the mask has been
        // cleared under the lock.
        executeBindingsOn(((ResultBinding) this.winnerNumber));
        executeBindingsOn(((UserItemHolder) this.contentView));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first, then each include; the first pending one returns true.
        if (((ResultBinding) this.winnerNumber).hasPendingBindings()) {
            return true;
        } else if (((UserItemHolder) this.contentView).hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with bit 4 alone and drops earlier bits.
            this.dirtyFlags = 4;
        }
        ((ResultBinding) this.winnerNumber).invalidateAll();
        ((UserItemHolder) this.contentView).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, a whole-object change, marks a bit. Local field 1 goes to
        // onResultChanged, and any other id returns false.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                return onResultChanged(fieldId);
            default:
                return false;
        }
    }

    public final boolean onResultChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // No variable is stored; every id is reported as handled.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed down so both includes observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        ((ResultBinding) this.winnerNumber).setLifecycleOwner(lifecycleOwner);
        ((UserItemHolder) this.contentView).setLifecycleOwner(lifecycleOwner);
    }
}
