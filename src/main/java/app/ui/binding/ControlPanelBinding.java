/*
 * Concrete binding for a list-item layout whose root ConstraintLayout holds five included
 * sub-layouts and four views found by id. The static block tells mapBindings where each include
 * and id goes in a ten-slot array. The constructors unpack that array, pass typed entries to the
 * base and attach each include as a contained binding. A dirty-flag word keeps one bit per include
 * plus one for a full invalidate, and binding passes, pending checks and the lifecycle owner are
 * all forwarded to the five includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

public final class ControlPanelBinding extends ListItemBaseBinding {
    /**
     * Ten binding slots: index 0 is the root, 1–5 are the includes, and 6–9 are the views listed
     * in sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 footer, 0x2 action, 0x4 side, 0x8 header, 0x10 content, 0x20 full invalidate. The
     * initial -1 marks every bit, but the constructor's invalidateAll overwrites it with 0x20
     * before construction finishes.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // This binding has no expressions of its own, so a pass only resets its flags and then
            // runs each include's pending bindings.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerInclude);
        executeBindingsOn(footerInclude);
        executeBindingsOn(actionInclude);
        executeBindingsOn(sideInclude);
        executeBindingsOn(contentInclude);
    }

    static {
        // Include tags are decoded before they are registered with their layouts.
        String[] layouts = {StringTable.decode("gzvtcevakpenwfgafkcnqiafckn{avcumawugta42;;4654;5"),
                StringTable.decode("gzvtcevakpenwfgafkcnqiafckn{avcumawugta397729586:"),
                StringTable.decode("gzvtcevakpenwfgafkcnqiafckn{avcumawugta3::3297366"),
                StringTable.decode("gzvtcevakpenwfgafkcnqiafckn{avcumawugta3438775666"),
                StringTable.decode("gzvtcevakpenwfgafkcnqiafckn{avcumawugta424;528749")};
        // The leading 0 means the includes sit inside the root view. The index array places them
        // in slots 1–5 in tag order, so the first tag pairs with slot 1 and R.layout.dti, and the
        // fifth with slot 5 and R.layout.dtp.
        sIncludes.setIncludes(0, layouts, new int[] {1, 2, 3, 4, 5}, new int[] {R.layout.dti, R.layout.dtn, R.layout.dto, R.layout.dte, R.layout.dtp});
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to slots 6–9; the constructors below read slot 6 as the end
        // guideline and slots 7–9 as image views.
        sViewsWithIds.put(R.id.d4x, 6);
        sViewsWithIds.put(R.id.jl1, 7);
        sViewsWithIds.put(R.id.jlc, 8);
        sViewsWithIds.put(R.id.jei, 9);
    }

    public ControlPanelBinding(final View root, final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ControlPanelBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings, final ImageView actionClose, final ImageView extraIcon, final ImageView actionOpen, final ListHeaderBinding headerInclude, final ListContentBinding contentInclude, final ListFooterBinding footerInclude, final ListSideBinding sideInclude, final ListActionBinding actionInclude, final View endGuideline) {
        super(bindingComponent, root, actionClose, actionOpen, headerInclude, contentInclude, footerInclude, sideInclude, actionInclude, endGuideline);
        ViewDataBinding headerBinding = this.headerInclude;
        // setContainedBinding makes the include report its rebind requests through this binding;
        // the null checks skip an include that mapBindings did not find.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ViewDataBinding contentBinding = this.contentInclude;
        if (contentBinding != null) {
            setContainedBinding(contentBinding);
        }
        ViewDataBinding footerBinding = this.footerInclude;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding sideBinding = this.sideInclude;
        if (sideBinding != null) {
            setContainedBinding(sideBinding);
        }
        ViewDataBinding actionBinding = this.actionInclude;
        if (actionBinding != null) {
            setContainedBinding(actionBinding);
        }
        // Tag the root so the binding can be found from its view.
        root.setTag(R.id.dataBinding, this);
        // Called last, once every include is attached, so the first pass rebinds this binding and
        // all five includes.
        this.invalidateAll();
    }

    private ControlPanelBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Unpacks the slot array: header 1, footer 2, action 3, side 4, content 5, guideline 6,
        // and image views 7, 8 and 9. A view of another type in a slot fails here with
        // ClassCastException.
        this(bindingComponent, root, bindings, (ImageView)bindings[7], (ImageView)bindings[8], (ImageView)bindings[9], (ListHeaderBinding)bindings[1], (ListContentBinding)bindings[5], (ListFooterBinding)bindings[2], (ListSideBinding)bindings[4], (ListActionBinding)bindings[3], (View)bindings[6]);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not OR-ed, so the 0x20 bit alone stands for everything; each
            // include is also invalidated before a single rebind is requested.
            mDirtyFlags = 32L;
        }
        headerInclude.invalidateAll();
        footerInclude.invalidateAll();
        actionInclude.invalidateAll();
        sideInclude.invalidateAll();
        contentInclude.invalidateAll();
        this.requestRebind();
    }

    /**
     * Checks its own flags first, then stops at the first include that reports pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (actionInclude.hasPendingBindings()) {
            return true;
        }
        if (sideInclude.hasPendingBindings()) {
            return true;
        }
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * localFieldId picks the include: 0 footer, 1 action, 2 side, 3 header, 4 content, and any
     * other id returns false. Only fieldId 0 marks a bit. For example, (3, 0) sets 0x8 and returns
     * true, while (3, 5) returns false.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        ListContentBinding content = (ListContentBinding) object;
                        return onChangeContentInclude(fieldId);
                    }
                    ListHeaderBinding header = (ListHeaderBinding) object;
                    return onChangeHeaderInclude(fieldId);
                }
                ListSideBinding side = (ListSideBinding) object;
                return onChangeSideInclude(fieldId);
            }
            ListActionBinding action = (ListActionBinding) object;
            return onChangeActionInclude(fieldId);
        }
        ListFooterBinding footer = (ListFooterBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * The onChange helpers share one shape: for fieldId 0 they OR in the include's bit under the
     * lock and return true so a rebind follows, and they ignore any other fieldId.
     */
    public final boolean onChangeContentInclude(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHeaderInclude(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on to all five includes as well, so anything they observe follows the same
     * lifecycle as this binding.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
        actionInclude.setLifecycleOwner(lifecycleOwner);
        sideInclude.setLifecycleOwner(lifecycleOwner);
        contentInclude.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeActionInclude(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSideInclude(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
