/*
 * Concrete binding for the card layout declared by CardBinding3. Static tables declare four
 * included layouts inside the root and four plain view ids, mapBindings resolves them into a
 * nine-slot array, and the private constructor casts those slots into the parent's fields.
 * Construction registers the binding on the root view and marks everything dirty. Invalidation,
 * pending checks, execution and lifecycle owner changes are forwarded to the four included
 * bindings, while change callbacks only set bits in dirtyFlags.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

public final class ItemCardBinding2 extends CardBinding3 {


    public static final IncludedLayouts CHILD_BINDINGS;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Nine slots: index 0 is the root ConstraintLayout, 1 to 4 are the included layouts
        // registered below, and 5 to 8 are the views looked up by id.
        CHILD_BINDINGS = new ViewDataBinding.IncludedLayouts(9);
        CHILD_BINDINGS.setIncludes(0, new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiaqxgtnc{a32;4:9:;:3"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiaqxgtnc{a354639;46;"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiaqxgtnc{a366;27285"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiaqxgtnc{a337;765878")}, new int[]{1, 2, 3, 4}, new int[]{R.layout.dzz, R.layout.dzy, R.layout.du2, R.layout.dzu});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.jdh, 5);
        VIEW_IDS.put(R.id.jfc, 6);
        VIEW_IDS.put(R.id.kvb, 7);
        VIEW_IDS.put(R.id.ka4, 8);
    }

    public long dirtyFlags = -1L;

    public ItemCardBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 9, CHILD_BINDINGS, VIEW_IDS));
    }

    private ItemCardBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order differs from parameter order. Slot 5 becomes the image, 2 media, 8 the title,
        // 3 info, 4 status, 1 action and 7 the subtitle, so each cast must match what the tables
        // put at that index.
        super(bindingComponent, root, (ImageView) bindings[5]
                , (DividerBaseBinding2) bindings[2], (TextView) bindings[8]
                , (TextBodyBaseBinding) bindings[3], (TextHeaderBaseBinding) bindings[4]
                , (TextCaptionBaseBinding) bindings[1], (TextView) bindings[7]);
        // included bindings report to this binding as their container
        if (this.mediaBinding != null) {
            setContainedBinding(this.mediaBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.infoBinding != null) {
            setContainedBinding(this.infoBinding);
        }
        if (this.statusBinding != null) {
            setContainedBinding(this.statusBinding);
        }
        if (this.actionBinding != null) {
            setContainedBinding(this.actionBinding);
        }
        // Storing this binding under R.id.dataBinding lets a later lookup on the same root view
        // return this instance instead of binding again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 sits above the four change bits 0x1 to 0x8, so hasPendingBindings stays true
            // after invalidation until executeBindings clears it.
            dirtyFlags = 0x10L;
        }
        actionBinding.invalidateAll();
        mediaBinding.invalidateAll();
        infoBinding.invalidateAll();
        statusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (mediaBinding.hasPendingBindings()) {
            return true;
        }
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        if (statusBinding.hasPendingBindings()) {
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
        // Example: localFieldId 2 with fieldId 0 goes to onChangeMediaState and ORs 0x4 into
        // dirtyFlags. Any nonzero fieldId, or a localFieldId outside 0 to 3, returns false and
        // leaves the flags unchanged.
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
                return onChangeStatusState(fieldId);
            case 2:
                return onChangeMediaState(fieldId);
            case 3:
                return onChangeActionState(fieldId);
        }
        return false;
    }

    public boolean onChangeStatusState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public boolean onChangeMediaState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public boolean onChangeActionState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change that arrives during execution
            // sets a fresh bit and is not lost.
            dirtyFlags = 0L;
        }
        executeBindingsOn(actionBinding);
        executeBindingsOn(mediaBinding);
        executeBindingsOn(infoBinding);
        executeBindingsOn(statusBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBinding.setLifecycleOwner(lifecycleOwner);
        mediaBinding.setLifecycleOwner(lifecycleOwner);
        infoBinding.setLifecycleOwner(lifecycleOwner);
        statusBinding.setLifecycleOwner(lifecycleOwner);
    }
}
