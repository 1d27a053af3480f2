/*
 * Wires a match screen layout to three included child bindings and four views found by id, and
 * tracks whether any of them needs a rebind. The constructor maps the view tree into a nine-slot
 * array and passes the slots to the superclass. It then registers each child it found and marks
 * everything dirty. Change callbacks from the children each set one bit in dirtyFlags.
 * executeBindings clears those bits and only runs each child's own pending bindings, since this
 * binding sets no values of its own. Every read and write of dirtyFlags happens under this
 * object's lock.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

public final class ActivityMatchBinding extends MultiSectionBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final android.util.SparseIntArray sparseViewIds;
    /**
     * Starts at -1, with all bits set, so the binding reports pending work before its first
     * execute. Bits 1, 2 and 4 track the header, content and footer children, and 8 is the
     * full-invalidation bit.
     */
    public long dirtyFlags = -1;

    static {
        // Nine slots: 0 is the root frame, 1 is the constraint layout that holds the includes, 2
        // to 4 are the included layouts and 5 to 8 are the views found by id.
        includes = new ViewDataBinding.IncludedLayouts(9);
        // Layouts included under slot 1 fill slots 2, 3 and 4 in array order, so slot 2 takes
        // R.layout.m1z, which the constructor casts to ContentBinding3, and slot 4 takes
        // R.layout.m1x, cast to FooterBinding.
        includes.setIncludes(1, new String[]{app.crypto.StringTable.decode("gzvtcevakpenwfgahtciogpvafkcnqiaukipakpa42386;5654"), app.crypto.StringTable.decode("gzvtcevakpenwfgahtciogpvafkcnqiaukipakpa3988:7:99:"), app.crypto.StringTable.decode("gzvtcevakpenwfgahtciogpvafkcnqiaukipakpa363;23457;")}, new int[]{2, 3, 4}, new int[]{R.layout.m1z, R.layout.m1q, R.layout.m1x});
        sparseViewIds = new android.util.SparseIntArray();
        // These ids land in slots 5 to 8, which the constructor casts to two image views and then
        // two text views.
        sparseViewIds.put(R.id.k_h, 5);
        sparseViewIds.put(R.id.k_k, 6);
        sparseViewIds.put(R.id.k_m, 7);
        sparseViewIds.put(R.id.k_t, 8);
    }

    public ActivityMatchBinding(View root, androidx.databinding.DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 9, includes, sparseViewIds));
    }

    private ActivityMatchBinding(View root, androidx.databinding.DataBindingComponent component, Object[] _onChangeBindings0) {
        // Each cast depends on the slot numbers set in the static block, so changing one side
        // without the other fails here with a ClassCastException.
        super(component, root, (androidx.constraintlayout.widget.ConstraintLayout) _onChangeBindings0[1], (MatchHeaderBinding) _onChangeBindings0[3], (android.widget.ImageView) _onChangeBindings0[5], (FooterBinding) _onChangeBindings0[4], (android.widget.ImageView) _onChangeBindings0[6], (ContentBinding3) _onChangeBindings0[2], (android.widget.TextView) _onChangeBindings0[8], (android.widget.TextView) _onChangeBindings0[7]);
        this.rootLayout.setTag(null);

        // A child is registered only when mapBindings found its include, and registration ties it
        // to this binding's lifecycle and rebind handling.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }

        ((android.widget.FrameLayout) _onChangeBindings0[0]).setTag(null);

        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }

        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }
        // Lets the data binding library find this binding from the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The flags are cleared without being read, and the children then run in content, header,
        // footer order.
        executeBindingsOn(contentBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, then each child in turn, and stops at the first one with
            // pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }

        if (headerBinding.hasPendingBindings()) {
            return true;
        }

        if (footerBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any child bits with the single invalidation bit before invalidating each
            // child and scheduling a rebind.
            dirtyFlags = 8;
        }
        contentBinding.invalidateAll();
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        contentBinding.setLifecycleOwner(owner);
        headerBinding.setLifecycleOwner(owner);
        footerBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                FooterBinding footer = (FooterBinding) object;
                return onFooterBindingChanged(fieldId);
            }
            ContentBinding3 content = (ContentBinding3) object;
            return onContentBindingChanged(fieldId);
        }
        MatchHeaderBinding header = (MatchHeaderBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    public final boolean onContentBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFooterBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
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
