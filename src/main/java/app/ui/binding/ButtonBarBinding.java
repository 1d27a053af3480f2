/*
 * Binds a layout whose only data-bound content is an included ButtonViewModelBinding, next to a
 * Button located by id; it declares no variables of its own. The static block prepares the include
 * table and id map that mapBindings uses to fill a three-slot array. The constructor passes slots
 * 1 and 2 to the base class, and every later call forwards to the include so it rebinds and
 * follows this binding's lifecycle.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

import app.text.CharCodes;

public final class ButtonBarBinding extends ButtonRowBinding {
    public static final ViewDataBinding.IncludedLayouts ID_UNUSED_FIELD;
    public static final SparseIntArray sIdMap;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1;

    static {
        // Three slots: 0 is the root ConstraintLayout, 1 the include, and 2 the Button mapped by
        // id in sIdMap.
        ID_UNUSED_FIELD = new ViewDataBinding.IncludedLayouts(3);
        String[] layouts = new String[1];
        // decodes the include tag character by character
        char[] chars = new char[47];
        // Each character from 33 to 127 goes through CharCodes.shift with offsets -33 and 2 over a
        // 94-wide range. A negative result wraps by adding 94, then 33 is added back. Characters
        // outside that range are copied unchanged.
        for (int i = 0; i < 47; i++) {
            int charAt = "gzvtcevakpenwfganc{qwvadciagpvgtaecta3;6:4;483:".charAt(i);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = CharCodes.shift(charAt, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[i] = (char) charAt;
        }
        layouts[0] = new String(chars);
        ID_UNUSED_FIELD.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.msr});
        sIdMap = new SparseIntArray();
        sIdMap.put(R.id.iqc, 2);
    }

    public ButtonBarBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, ID_UNUSED_FIELD, sIdMap));
    }

    /**
     * The include is registered as a child only when present. Tagging root with R.id.dataBinding
     * lets the library find this binding from the view.
     */
    private ButtonBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ButtonViewModelBinding) bindings[1], (Button) bindings[2]);
        ViewDataBinding sendBinding = this.sendBinding;
        if (sendBinding != null) {
            setContainedBinding(sendBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.sendBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.sendBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation, and the include is invalidated as well, so both
            // rebind on the next pass.
            this.mDirtyFlags = 2;
        }
        this.sendBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSendBinding((ButtonViewModelBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.sendBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every variable id and stores nothing, since executeBindings reads no variable.
        return true;
    }

    /**
     * Only fieldId 0 sets bit 1 and returns true; any other id returns false and adds no dirty
     * bit.
     */
    private boolean onChangeSendBinding(ButtonViewModelBinding sendBinding, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
