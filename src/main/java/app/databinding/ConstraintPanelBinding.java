/*
 * Binds a ConstraintLayout root that holds one included TextBinding, a divider and a title view,
 * all found by mapBindings from the static include and id tables. The included binding is
 * registered as contained, so its rebinds, dirty checks, invalidation and lifecycle owner follow
 * this parent. Dirty bit 1 marks a whole-object change on local field 0 and bit 2 marks a full
 * invalidation. executeBindings clears both bits and then lets the include run its own pending
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import codec.CharRotation;

import com.meldedor.videocall.R;

public final class ConstraintPanelBinding extends ConstraintBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 2.
     */
    public long mDirtyFlags = -1L;
    static {
        // Holds the include name for the root's single include, built one character at a time
        // below.
        String[] includedLayouts = new String[1];
        char[] chars = new char[54];
        for (int i = 0; i < 54; i++) {
            int ch = "gzvtcevakpenwfgacevkxkv{acpejqtayggmaqpnkpga4284752;3:".charAt(i);
            // printable ASCII characters are remapped, all others are copied as they are
            if (ch <= 127 && ch >= 33) {
                int shifted = CharRotation.shift(ch, -33, 2, 94);
                // A negative result is wrapped into 0..93 (for example, -5 becomes 89); adding 33
                // then gives 122, which is inside 33..126.
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[i] = (char) ch;
        }
        includedLayouts[0] = new String(chars);
        // Four slots, the same count that is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0 is the root; its one include is stored in slot 1 and inflated from layout dj6.
        sIncludes.setIncludes(0, includedLayouts, new int[] {1}, new int[] {R.layout.dj6});
        sViewsWithIds = new SparseIntArray();
        // Views with these ids are stored in slots 2 and 3, which the constructor reads as title
        // and divider.
        sViewsWithIds.put(R.id.km9, 2);
        sViewsWithIds.put(R.id.iw8, 3);
    }
    public ConstraintPanelBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills the four-slot array before the private constructor hands its entries
        // to the base.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConstraintPanelBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 is the divider, slot 2 the title and slot 1 the included content.
        super(bindingComponent, root, (ConstraintLayout) root, (View) bindings[3], (TextView) bindings[2], (TextBinding) bindings[1]);
        // Clears the tag that mapBindings read from the root layout.
        layout.setTag(null);
        if (content != null) {
            // Routes the content binding's rebind requests through this parent instead of letting
            // it schedule its own.
            setContainedBinding(content);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the include's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(content);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include counts as pending work for the whole panel.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full-invalidation flag; any bit set before is overwritten.
            mDirtyFlags = 2L;
        }
        content.invalidateAll();
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its observers follow the same lifecycle.
        content.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // fieldId 0 is the catch-all id for a whole-object change; for example, flags of 2 become
        // 3.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as set while storing nothing.
        return true;
    }
}
