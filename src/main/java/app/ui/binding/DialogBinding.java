/*
 * Binds the dialog layout: it maps the root into seven slots, wires the three included layouts as
 * contained bindings and tracks changes in a bit mask. A change to local field n sets bit 1 << n
 * in dirtyFlags, while invalidateAll replaces the mask with its own bit and asks for a rebind.
 * executeBindings then clears the mask and runs each include's bindings. No variable is held, so a
 * rebind only passes work down to the includes.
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

public final class DialogBinding extends HeaderBinding3 {
    /**
     * Seven slots: slot 0 is the root, slots 1 to 3 take the included layouts and slots 4 to 6
     * take the views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bits: 1 for local field 0, 2 for the edit include, 4 for the title include and 8 set by
     * invalidateAll. The starting value -1 sets every bit until the constructor's invalidateAll
     * replaces it.
     */
    public long dirtyFlags = -1;

    static {
        int[] indexes = {1, 2, 3};
        int[] layoutIds = {R.layout.dv1, R.layout.dv6, R.layout.dv8};
        String[] layouts = new String[3];
        // Each decoded tag pairs by position with indexes and layoutIds, so layouts[0] goes to
        // slot 1 with dv1, and so on.
        layouts[0] = StringTable.decodeText("gzvtcevakpenwfgafkcnqiagzejcpigadqvvqoa3944974");
        layouts[1] = StringTable.decodeText("gzvtcevakpenwfgafkcnqiagzejcpigadqvvqoa332856497;");
        layouts[2] = StringTable.decodeText("gzvtcevakpenwfgafkcnqiagzejcpigadqvvqoa3:;8;;:445");
        // The 0 says the includes sit directly under the root in slot 0.
        INCLUDES.setIncludes(0, layouts, indexes, layoutIds);
        // Views with these ids land in slots 4, 5 and 6.
        VIEW_IDS.put(R.id.j7_, 4);
        VIEW_IDS.put(R.id.kfn, 5);
        VIEW_IDS.put(R.id.klr, 6);
    }

    public DialogBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_IDS));
    }

    private DialogBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (EditBaseBinding) bindings[1], (ImageView) bindings[4], (TitleBaseBinding3) bindings[2], (TextView) bindings[6], (CaptionBaseBinding) bindings[3]);
        // View without a field of its own; cast only to check the layout
        TextView textView = (TextView) bindings[5];
        // A contained binding sends its rebind requests through this parent; the null checks skip
        // an include that mapping left empty.
        ViewDataBinding viewDataBinding = this.editBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        viewDataBinding = this.titleBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        viewDataBinding = this.captionBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Lets data binding find this binding again from its root view.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty, so the first executeBindings runs all three includes.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The mask is cleared under the lock before the includes run, so a change that arrives
            // meanwhile sets fresh bits and triggers another pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.editBinding);
        executeBindingsOn(this.titleBinding);
        executeBindingsOn(this.captionBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are read under the lock; the includes are then asked in turn, and the first
            // pending one ends the search.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.editBinding.hasPendingBindings()) {
            return true;
        } else if (this.titleBinding.hasPendingBindings()) {
            return true;
        } else if (this.captionBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped and bit 8 alone stands for a
            // full rebind.
            this.dirtyFlags = 8;
        }
        this.editBinding.invalidateAll();
        this.titleBinding.invalidateAll();
        this.captionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, which data binding sends for a whole-object change, marks a bit. Local
        // field 1 goes to the edit handler, 2 to the title handler, and any other id returns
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
                return onEditChanged(fieldId);
            case 2:
                return onTitleChanged(fieldId);
            default:
                return false;
        }
    }

    public final boolean onEditChanged(int fieldId) {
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
            this.dirtyFlags |= 4;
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
        // Passed down so the includes observe with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.editBinding.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
        this.captionBinding.setLifecycleOwner(lifecycleOwner);
    }
}
