/*
 * Binds the list screen and holds one variable: an ItemViewModel set through bindItem, or through
 * setVariable with id 4. Setting it raises bit 16 and asks for a rebind. executeBindings then
 * clears the mask and, if bit 16 or the invalidateAll bit 32 was set, hands the model to all four
 * includes before running their bindings. Changes from local fields set bits 1 to 8, which alone
 * don't pass the model on.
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
import androidx.recyclerview.widget.RecyclerView;

import dialogs.ItemViewModel;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

public final class ListScreenBinding4 extends RecyclerPanelBinding {
    /**
     * Nine slots: slot 0 is the root, slots 1 to 4 hold the includes and slots 5 to 8 hold the
     * views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bits: 1 local field 0, 2 header, 4 footer, 8 badge, 16 new view model, 32 invalidateAll; -1
     * sets all of them until the constructor resets it.
     */
    public long dirtyFlags = -1;

    static {
        int[] indexes = {1, 2, 3, 4};
        // Each decoded tag pairs by position with these ids and slots, so layouts[0] goes to slot
        // 1 with ds4.
        int[] layoutIds = {R.layout.ds4, R.layout.ds0, R.layout.ds5, R.layout.ds2};
        String[] layouts = new String[4];
        layouts[0] = StringTable.decodeText("gzvtcevakpenwfgafkcnqiacpejqtatcvkpia435:6;6677");
        layouts[1] = StringTable.decodeText("gzvtcevakpenwfgafkcnqiacpejqtatcvkpia42;:266574");
        layouts[2] = StringTable.decodeText("gzvtcevakpenwfgafkcnqiacpejqtatcvkpia637696742");
        layouts[3] = StringTable.decodeText("gzvtcevakpenwfgafkcnqiacpejqtatcvkpia3258:29265");
        INCLUDES.setIncludes(0, layouts, indexes, layoutIds);
        VIEW_IDS.put(R.id.ih5, 5);
        VIEW_IDS.put(R.id.iox, 6);
        VIEW_IDS.put(R.id.igy, 7);
        VIEW_IDS.put(R.id.kb6, 8);
    }

    public ListScreenBinding4(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, VIEW_IDS));
    }

    private ListScreenBinding4(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is cast to IconBinding, slot 2 to TextBindingBase, slot 3 to LabelBinding and
        // slot 4 to TitleRowBinding; slots 7 and 8 are the ImageView and RecyclerView.
        super(bindingComponent, view, (TextBindingBase) bindings[2], (ImageView) bindings[7], (LabelBinding) bindings[3], (IconBinding) bindings[1], (TitleRowBinding) bindings[4], (RecyclerView) bindings[8]);
        // Views without a field of their own; cast only to check the layout
        TextView textView = (TextView) bindings[5];
        TextView textView2 = (TextView) bindings[6];
        // Each non-null include is linked so its rebind requests go through this parent.
        ViewDataBinding viewDataBinding = this.header;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        viewDataBinding = this.titleView;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        viewDataBinding = this.footerView;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        viewDataBinding = this.badgeView;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Lets data binding find this binding from its root view; invalidateAll then queues the
        // first full pass.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under one lock means no bit set in between is lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so all four includes get the same model even if bindItem runs meanwhile.
        ItemViewModel itemViewModel = this.viewModel;
        // Pass the view model on when it or everything changed
        if ((flags & 48) != 0) {
            // Example: after invalidateAll the mask is 32 and 32 & 48 is 32, so the model goes
            // out; after only a header change the mask is 2 and 2 & 48 is 0, so the includes keep
            // their model.
            this.header.bindItem(itemViewModel);
            this.titleView.bindItem(itemViewModel);
            this.footerView.bindItem(itemViewModel);
            this.badgeView.bindItem(itemViewModel);
        }
        // Each include then runs its own pending bindings.
        executeBindingsOn(this.footerView);
        executeBindingsOn(this.header);
        executeBindingsOn(this.titleView);
        executeBindingsOn(this.badgeView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits first, then each include in turn, stopping at the first pending one.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerView.hasPendingBindings()) {
            return true;
        } else if (this.header.hasPendingBindings()) {
            return true;
        } else if (this.titleView.hasPendingBindings()) {
            return true;
        } else if (this.badgeView.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 32, which executeBindings treats like a new model, so a full
            // rebind also pushes the current model.
            this.dirtyFlags = 32;
        }
        this.footerView.invalidateAll();
        this.header.invalidateAll();
        this.titleView.invalidateAll();
        this.badgeView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, a whole-object change, marks a bit. Local fields 1, 2 and 3 go to the
        // header, footer and badge handlers, and any other id returns false.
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
                return onHeaderChanged(fieldId);
            case 2:
                return onFooterChanged(fieldId);
            case 3:
                return onBadgeChanged(fieldId);
            default:
                return false;
        }
    }

    public final boolean onHeaderChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onFooterChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onBadgeChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void bindItem(ItemViewModel itemViewModel) {
        // A null model is stored and later passed on as is.
        this.viewModel = itemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        // Tells observers of this binding that variable 4 changed, then queues a rebind.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 4 is accepted; the value is cast to ItemViewModel, so any other type
        // throws ClassCastException.
        if (4 != variableId) {
            return false;
        }
        bindItem((ItemViewModel) value);
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed down so all four includes observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerView.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.titleView.setLifecycleOwner(lifecycleOwner);
        this.badgeView.setLifecycleOwner(lifecycleOwner);
    }
}
