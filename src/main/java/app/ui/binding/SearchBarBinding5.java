/*
 * Concrete binding for the TitledItemBinding layout with a six-slot view array. Slot 0 is the
 * outer layout, slot 1 is an inner layout holding two included layouts at slots 2 and 3, and slots
 * 4 and 5 are two text views found by id. The constructor passes those slots to the parent,
 * registers both included bindings as contained and invalidates everything. Afterwards,
 * invalidation, pending checks, execution and lifecycle owner changes are forwarded to both
 * children, and field changes only set bits in dirtyFlags.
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

public final class SearchBarBinding5 extends TitledItemBinding {


    public static final IncludedLayouts CHILD_BINDINGS;
    public static final SparseIntArray VIEW_IDS;

    static {
        CHILD_BINDINGS = new ViewDataBinding.IncludedLayouts(6);
        // The includes are declared on slot 1, not 0, so the two included layouts are looked up
        // inside the inner ConstraintLayout.
        CHILD_BINDINGS.setIncludes(1, new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiaqhhnkpgacngtva3279:8;4;5"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiaqhhnkpgacngtva395835;997")}, new int[]{2, 3}, new int[]{R.layout.dzm, R.layout.dzv});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.kil, 4);
        VIEW_IDS.put(R.id.kie, 5);
    }

    public long dirtyFlags = -1L;

    public SearchBarBinding5(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, CHILD_BINDINGS, VIEW_IDS));
    }

    private SearchBarBinding5(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 4 and 5 become the two text views, slot 3 the subtitle binding and slot 2 the tag
        // binding, following the parent's parameter order rather than slot order.
        super(bindingComponent, root, (TextView) bindings[4]
                , (TextView) bindings[5], (TextSubtitleBaseBinding) bindings[3]
                , (TextTagBaseBinding) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // included bindings report to this binding as their container
        if (this.contentText != null) {
            setContainedBinding(this.contentText);
        }
        if (this.contentBody != null) {
            setContainedBinding(this.contentBody);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only two change bits, 0x1 and 0x2, exist here, so the invalidation bit is 0x4 rather
            // than the 0x10 used by the four-child bindings.
            dirtyFlags = 0x4L;
        }
        contentText.invalidateAll();
        contentBody.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentText.hasPendingBindings()) {
            return true;
        }
        if (contentBody.hasPendingBindings()) {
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
        // Example: localFieldId 1 with fieldId 0 goes to onChangeQueryState and sets 0x2. A
        // localFieldId of 2 or higher falls through and returns false.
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
                return onChangeQueryState(fieldId);
        }
        return false;
    }

    public boolean onChangeQueryState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(contentText);
        executeBindingsOn(contentBody);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentText.setLifecycleOwner(lifecycleOwner);
        contentBody.setLifecycleOwner(lifecycleOwner);
    }
}
