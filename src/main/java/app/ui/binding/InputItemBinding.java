/*
 * Binds a five-slot layout to InputBaseBinding: the root LinearLayout, an inner LinearLayout
 * holding one include, a divider view and an EditText. The static block builds the include's tag
 * string when the class loads, then fills the tables that mapBindings reads. The constructor
 * passes the slots up, registers the include and tags the root. Change events from the include set
 * bit 1, invalidateAll sets bit 2, and executeBindings clears the flags and runs the include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class InputItemBinding extends InputBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 the container, 2 and 4 the views found by id, and 3 the
        // include.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);

        String[] strArr = new String[1];
        char[] chars = new char[50];
        // Shifts each printable ASCII character, wrapping within the 94-character range
        for (int i = 0; i < 50; i++) {
            int ch = "gzvtcevakpenwfgacevkxkv{awugtagfkvavgzva3239:6;3:;".charAt(i);
            // Characters outside 33 to 127 are copied unchanged.
            if (ch <= 127 && ch >= 33) {
                int shifted = textcodec.CharRotation.rotate(ch, -33, 2, 94);
                // A negative result from rotate is brought back into 0 to 93 by adding 94, before
                // the offset of 33 is restored.
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[i] = (char) ch;
        }
        strArr[0] = new String(chars);
        // Container slot 1 holds one include, bound at slot 3 from R.layout.dew and tagged with
        // the string built above.
        sIncludes.setIncludes(1, strArr, new int[]{3}, new int[]{R.layout.dew});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.isj, 2);
        sparseIntArray.put(R.id.iz5, 4);
    }

    /**
     * All bits stay set until invalidateAll stores 2. Bit 1 marks a change in the include.
     */
    public long mDirtyFlags = -1L;

    public InputItemBinding(View root, androidx.databinding.DataBindingComponent dataBindingComponent) {
        this(root, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InputItemBinding(View root, androidx.databinding.DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 2 is the divider, slot 4 the EditText and slot 3 the include binding.
        super(dataBindingComponent, root, (View) bindings[2], (EditText) bindings[4], (EditTextBinding) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ViewDataBinding viewDataBinding = this.includeInput;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared first, so a change reported while the include executes stays
            // pending.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.includeInput);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includeInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 replaces any pending bit 1.
            this.mDirtyFlags = 2L;
        }
        this.includeInput.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.includeInput.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        EditTextBinding editTextBinding = (EditTextBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
