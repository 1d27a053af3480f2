/*
 * Binds a match info header layout made of two included child bindings, an image view and a text
 * view found by id. The constructor maps six slots, passes the text view, the inner constraint
 * layout and both includes to the superclass, and registers the children it finds. Child changes
 * set bits in dirtyFlags under the object lock. executeBindings clears them and delegates to the
 * children, since nothing else is bound here.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

public final class ItemMatchInfoBinding extends HeaderBinding5 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final android.util.SparseIntArray sparseViewIds;
    /**
     * -1 initially so work is pending before the first run. Bit 1 tracks the ActionBarBinding2
     * child, bit 2 the MatchTitleBinding child, and 4 marks full invalidation.
     */
    public long dirtyFlags = -1;

    static {
        // Six slots: 0 is the root frame, 1 the inner constraint layout, 2 and 3 the included
        // layouts, and 4 and 5 the views found by id.
        includes = new ViewDataBinding.IncludedLayouts(6);
        // Includes hang off slot 1. Slot 2 takes R.layout.m1u, cast to ActionBarBinding2, and slot
        // 3 takes R.layout.m1y, cast to MatchTitleBinding.
        includes.setIncludes(1, new String[]{app.crypto.StringTable.decode("gzvtcevakpenwfgahtciogpvafkcnqiau{uvgoapqvkhkecvkqpaiwkfga45589:3:6"), app.crypto.StringTable.decode("gzvtcevakpenwfgahtciogpvafkcnqiau{uvgoapqvkhkecvkqpaiwkfga;695:9253")}, new int[]{2, 3}, new int[]{R.layout.m1u, R.layout.m1y});
        sparseViewIds = new android.util.SparseIntArray();
        // R.id.k_h maps to slot 4, an ImageView, and R.id.igw to slot 5, a TextView.
        sparseViewIds.put(R.id.k_h, 4);
        sparseViewIds.put(R.id.igw, 5);
    }

    public ItemMatchInfoBinding(View root, androidx.databinding.DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 6, includes, sparseViewIds));
    }

    private ItemMatchInfoBinding(View root, androidx.databinding.DataBindingComponent component, Object[] _onChangeBindings0) {
        // Casts follow the static slot plan; any mismatch throws ClassCastException at
        // construction.
        super(component, root, (android.widget.TextView) _onChangeBindings0[5], (androidx.constraintlayout.widget.ConstraintLayout) _onChangeBindings0[1], (MatchTitleBinding) _onChangeBindings0[3], (ActionBarBinding2) _onChangeBindings0[2]);
        android.widget.ImageView imageView = (android.widget.ImageView) _onChangeBindings0[4];
        ((androidx.constraintlayout.widget.ConstraintLayout) _onChangeBindings0[1]).setTag(null);

        // Each include is registered only when it was found in the tree.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }

        ((android.widget.FrameLayout) _onChangeBindings0[0]).setTag(null);

        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        // Lets the library retrieve this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The cleared flags are not consulted; the footer child runs before the header child.
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        synchronized (this) {
            // Replaces child bits with bit 4, invalidates both children and schedules a rebind.
            dirtyFlags = 4;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        footerBinding.setLifecycleOwner(owner);
        headerBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MatchTitleBinding title = (MatchTitleBinding) object;
            return onTitleBindingChanged(fieldId);
        }
        ActionBarBinding2 actionBar = (ActionBarBinding2) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    public final boolean onTitleBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
