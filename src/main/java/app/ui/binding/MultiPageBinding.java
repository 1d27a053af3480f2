/*
 * Concrete binding for a layout with three included rows, a guideline and two text views, built on
 * the three-row AbstractRowBinding constructor. That base keeps its slots as Object, so every
 * method casts header, body and footer back to RowFirstBinding, RowSecondBinding and
 * RowThirdBinding before use. The constructor maps seven slots, registers the three includes and
 * invalidates. Rebinding, pending checks, invalidation and lifecycle are forwarded to all three
 * includes, and onFieldChange keeps one dirty bit per include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

/**
 * View binding for a layout with three included rows.
 */
public final class MultiPageBinding extends AbstractRowBinding {

    /**
     * Seven slots: the root, three includes and three id'd views.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray VIEWS_WITH_IDS;

    public long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includes = INCLUDES;
        // All three includes sit directly under slot 0 and fill slots 1, 2 and 3 with drw, drv and
        // drx in that order.
        includes.setIncludes(0, new String[]{
                        StringTable.decodeText("gzvtcevakpenwfgafkcnqiacpejqtaoqpg{a3939374475"),
                        StringTable.decodeText("gzvtcevakpenwfgafkcnqiacpejqtaoqpg{a35979;532:"),
                        StringTable.decodeText("gzvtcevakpenwfgafkcnqiacpejqtaoqpg{a733;3447;")}, new int[]{1, 2, 3}, new int[]{
                R.layout.drw,
                R.layout.drv,
                R.layout.drx});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Ids fill slots 4 (the Guideline), 5 (the TextView that becomes label) and 6 (the
        // TextView that becomes content).
        VIEWS_WITH_IDS.put(R.id.j8t, 4);
        VIEWS_WITH_IDS.put(R.id.ivf, 5);
        VIEWS_WITH_IDS.put(R.id.tvConfirm, 6);

    }

    public MultiPageBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private MultiPageBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // Slot 3 goes to the RowSecondBinding parameter and slot 2 to RowThirdBinding, so the
        // second include in the array (drv) is the third row.
        super(component, view, (TextView) bindings[5], (Guideline) bindings[4],
                (RowFirstBinding) bindings[1], (RowSecondBinding) bindings[3],
                (TextView) bindings[6], (RowThirdBinding) bindings[2]);

        ViewDataBinding viewDataBinding = (RowFirstBinding) header;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);

        viewDataBinding = (RowSecondBinding) body;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }

        // Footer holds the RowThirdBinding from the three-row base constructor.
        viewDataBinding = (RowThirdBinding) footer;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears all bits before forwarding, so a change reported during the includes' rebind
            // sets a fresh bit.
            dirtyFlags = 0;
        }

        // The includes run first row, third row, then second row, the same order used by the other
        // forwarding methods.
        executeBindingsOn(((RowFirstBinding) header));
        executeBindingsOn(((RowThirdBinding) footer));
        executeBindingsOn(((RowSecondBinding) body));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (((RowFirstBinding) header).hasPendingBindings()) {
            return true;
        }
        if (((RowThirdBinding) footer).hasPendingBindings()) {
            return true;
        }
        if (((RowSecondBinding) body).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the bit above the per-row bits 1, 2 and 4, and marks a full invalidation.
            dirtyFlags = 8L;
        }

        ((RowFirstBinding) header).invalidateAll();
        ((RowThirdBinding) footer).invalidateAll();
        ((RowSecondBinding) body).invalidateAll();

        requestRebind();
    }


    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);

        ((RowFirstBinding) header).setLifecycleOwner(owner);
        ((RowThirdBinding) footer).setLifecycleOwner(owner);
        ((RowSecondBinding) body).setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // Index 0 is the first row (bit 1), index 1 the second row (bit 2) and index 2 the third
        // row (bit 4). For example, fieldId 0 on index 2 ORs 4 into dirtyFlags and returns true.
        switch (index) {
            case 0:
                RowFirstBinding rowFirstBinding = (RowFirstBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                // Returning inside the synchronized block releases the lock as the method exits.
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            case 1:
                RowSecondBinding rowSecondBinding = (RowSecondBinding) object;
                return onChangeState(fieldId);
            case 2:
                RowThirdBinding rowThirdBinding = (RowThirdBinding) object;
                return onChangeSubtitle(fieldId);
        }
        return false;
    }

    /**
     * Bit 2 for a whole-object change of the second row; other fieldIds return false.
     */
    public final boolean onChangeState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
            return true;
        }
    }

    /**
     * Bit 4 for a whole-object change of the third row.
     */
    public final boolean onChangeSubtitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
            return true;
        }
    }


    @Override
    public final boolean setVariable(int index, Object object) {
        return true;
    }

}
