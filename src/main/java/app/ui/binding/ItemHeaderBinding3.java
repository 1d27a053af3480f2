/*
 * Binds the item card layout: it maps four slots, wires the icon and detail includes as contained
 * bindings and keeps a dirty bit mask. A change to local field n sets bit 1 << n. invalidateAll
 * resets the mask and asks for a rebind, and executeBindings clears it and runs the detail
 * include, then the icon include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

public final class ItemHeaderBinding3 extends ItemCardBaseBinding {
    /**
     * Four slots: slot 0 is the root, slot 1 the dt6 include, slot 2 the dt5 include and slot 3
     * the view with id kja.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bits: 1 for local field 0, 2 for local field 1, 4 set by invalidateAll; -1 holds every bit
     * until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        int[] indexes = {1, 2};
        int[] layoutIds = {R.layout.dt6, R.layout.dt5};
        String[] layouts = new String[2];
        layouts[0] = StringTable.decodeText("gzvtcevakpenwfgafkcnqiaejcvankuvaogpwadqvvqoa743;5684;");
        layouts[1] = StringTable.decodeText("gzvtcevakpenwfgafkcnqiaejcvankuvaogpwadqvvqoa32567;8689");
        INCLUDES.setIncludes(0, layouts, indexes, layoutIds);
        VIEW_IDS.put(R.id.kja, 3);
    }

    public ItemHeaderBinding3(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    private ItemHeaderBinding3(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 feeds avatarView and slot 1 feeds itemDetail, so the dt6 include is the detail
        // and dt5 is the icon.
        super(bindingComponent, view, (ItemIconBinding) bindings[2], (TextView) bindings[3], (ItemDetailBinding) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Contained includes route their rebind requests through this binding.
        ViewDataBinding viewDataBinding = this.avatarView;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        viewDataBinding = this.itemDetail;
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
            // Cleared under the lock first, so a change during the include runs sets new bits and
            // brings another pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.itemDetail);
        executeBindingsOn(this.avatarView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first, then each include, stopping at the first pending one.
        if (this.itemDetail.hasPendingBindings()) {
            return true;
        } else if (this.avatarView.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with bit 4 alone.
            this.dirtyFlags = 4;
        }
        this.itemDetail.invalidateAll();
        this.avatarView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 marks a bit; local field 1 goes to onHeaderChanged, and any other id returns
        // false.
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

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // No variable is stored; every id is reported as handled.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so both includes observe with the same owner.
        this.itemDetail.setLifecycleOwner(lifecycleOwner);
        this.avatarView.setLifecycleOwner(lifecycleOwner);
    }
}
