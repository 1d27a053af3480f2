/*
 * Binds the rank list layout: it maps nine slots, wires the four rank includes as contained
 * bindings and tracks changes in a bit mask. A change to local field n sets bit 1 << n.
 * invalidateAll replaces the mask with bit 16 and asks for a rebind; executeBindings clears it and
 * runs the header, footer, subtitle and title includes in that order. No variable is held.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

public final class RoomListBinding2 extends RoomBaseBinding {
    /**
     * Nine slots: slot 0 is the root, slots 1 to 4 hold the dst, dss, dsv and dsm includes, and
     * slots 5 to 8 hold the views with the four ids below.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bits: 1 local field 0, 2 footer, 4 header, 8 title, 16 invalidateAll; -1 sets all of them
     * until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        int[] indexes = {1, 2, 3, 4};
        int[] layoutIds = {R.layout.dst, R.layout.dss, R.layout.dsv, R.layout.dsm};
        String[] layouts = new String[4];
        layouts[0] = StringTable.decodeText("gzvtcevakpenwfgafkcnqiaecnnaitcfga3:;3482383");
        layouts[1] = StringTable.decodeText("gzvtcevakpenwfgafkcnqiaecnnaitcfga38483;4748");
        layouts[2] = StringTable.decodeText("gzvtcevakpenwfgafkcnqiaecnnaitcfga:468;786");
        layouts[3] = StringTable.decodeText("gzvtcevakpenwfgafkcnqiaecnnaitcfga7;2324963");
        // The 0 places these includes directly under the root in slot 0.
        INCLUDES.setIncludes(0, layouts, indexes, layoutIds);
        VIEW_IDS.put(R.id.kzd, 5);
        VIEW_IDS.put(R.id.kxr, 6);
        VIEW_IDS.put(R.id.kxd, 7);
        VIEW_IDS.put(R.id.jp6, 8);
    }

    public RoomListBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, VIEW_IDS));
    }

    private RoomListBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 becomes header, 2 footer, 3 subtitle and 4 title, following the include order.
        super(bindingComponent, view, (RankEmptyBinding) bindings[1], (RankHeaderBinding) bindings[2], (RankTitleBinding) bindings[3], (RankItemBinding) bindings[4]);
        // Views without a field of their own; cast only to check the layout
        RecyclerView recyclerView = (RecyclerView) bindings[8];
        TextView textView = (TextView) bindings[7];
        TextView textView2 = (TextView) bindings[6];
        TextView textView3 = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each non-null include is linked so its rebind requests go through this parent.
        ViewDataBinding viewDataBinding = this.header;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        viewDataBinding = this.footer;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        viewDataBinding = this.title;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        viewDataBinding = this.subtitle;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Lets data binding find this binding from its root view, then marks everything dirty for
        // the first pass.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the includes run, so a change arriving meanwhile sets
            // fresh bits for another pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.header);
        executeBindingsOn(this.footer);
        executeBindingsOn(this.subtitle);
        executeBindingsOn(this.title);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits first, then each include in declaration order, stopping at the first
            // pending one.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        } else if (this.footer.hasPendingBindings()) {
            return true;
        } else if (this.subtitle.hasPendingBindings()) {
            return true;
        } else if (this.title.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 16 alone replaces whatever was set.
            this.dirtyFlags = 16;
        }
        this.header.invalidateAll();
        this.footer.invalidateAll();
        this.subtitle.invalidateAll();
        this.title.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, a whole-object change, marks a bit. Local field 1 goes to the footer
        // handler, 2 to the header handler and 3 to the title handler; any other id returns false.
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
                return onFooterChanged(fieldId);
            case 2:
                return onHeaderChanged(fieldId);
            case 3:
                return onTitleChanged(fieldId);
            default:
                return false;
        }
    }

    public final boolean onHeaderChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 here and bit 2 in onFooterChanged follow the local field ids, 2 and 1, rather
            // than the order of the fields.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onFooterChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onTitleChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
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
        // Passed down so all four includes observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.subtitle.setLifecycleOwner(lifecycleOwner);
        this.title.setLifecycleOwner(lifecycleOwner);
    }
}
