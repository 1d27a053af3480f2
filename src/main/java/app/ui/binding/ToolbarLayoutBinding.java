/*
 * Concrete toolbar binding built on ToolbarLayoutBase. Static tables place one included layout
 * inside the outer layout and two inside an inner layout, plus four views found by id, and
 * mapBindings resolves them into nine slots that the constructor casts into the parent. The
 * constructor then marks the three included bindings as contained, tags the root with this binding
 * and invalidates everything. Invalidation, pending checks, execution and lifecycle owner changes
 * are all forwarded to the header, action and icon children in that order.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

public final class ToolbarLayoutBinding extends ToolbarLayoutBase {


    public static final IncludedLayouts CHILD_BINDINGS;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Nine slots: 0 is the outer layout, 1 the inner layout, 2 to 4 the included layouts and 5
        // to 8 the views found by id.
        CHILD_BINDINGS = new ViewDataBinding.IncludedLayouts(9);
        // Includes are split by parent view: slot 4 sits directly in slot 0, while slots 2 and 3
        // sit inside slot 1, so moving an include in the layout means moving it between these two
        // calls.
        CHILD_BINDINGS.setIncludes(0, new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiarc{augxgpaiwkfga3956:79;4:")}, new int[]{4}, new int[]{R.layout.du_});
        CHILD_BINDINGS.setIncludes(1, new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiarc{augxgpaiwkfga36759799:9"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiarc{augxgpaiwkfga3;;822:;25")}, new int[]{2, 3}, new int[]{R.layout.du9, R.layout.du3});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.kmx, 5);
        VIEW_IDS.put(R.id.jdk, 6);
        VIEW_IDS.put(R.id.ker, 7);
        VIEW_IDS.put(R.id.kkc, 8);
    }

    public long dirtyFlags = -1L;

    public ToolbarLayoutBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 9, CHILD_BINDINGS, VIEW_IDS));
    }

    private ToolbarLayoutBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is passed as the parent's rootLayout, so that field is the inner layout rather
        // than the outer one in slot 0.
        super(bindingComponent, root, (ConstraintLayout) bindings[1]
                , (ImageCardBaseBinding) bindings[2], (TextView) bindings[8]
                , (TextView) bindings[7], (BadgeBinding3) bindings[3]
                , (TextSpacerBaseBinding) bindings[4]);
        this.rootLayout.setTag(null);
        // included bindings report to this binding as their container
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.actionBinding != null) {
            setContainedBinding(this.actionBinding);
        }
        if (this.iconBinding != null) {
            setContainedBinding(this.iconBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Three change bits, 0x1, 0x2 and 0x4, are in use, so 0x8 is the next free bit for a
            // full invalidation.
            dirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        actionBinding.invalidateAll();
        iconBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (iconBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: localFieldId 2 with fieldId 0 calls onChangeHeaderState and ORs 0x4 into
        // dirtyFlags. A localFieldId of 3 or higher is ignored and returns false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeTitleState(fieldId);
            case 2:
                return onChangeHeaderState(fieldId);
        }
        return false;
    }

    public boolean onChangeTitleState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public boolean onChangeHeaderState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing before the children run lets a change that lands during execution leave a fresh
        // bit behind.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(actionBinding);
        executeBindingsOn(iconBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        actionBinding.setLifecycleOwner(lifecycleOwner);
        iconBinding.setLifecycleOwner(lifecycleOwner);
    }
}
