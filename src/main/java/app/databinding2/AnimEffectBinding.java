/*
 * Binds a ConstraintLayout root that includes one child binding, ilEffect, and one AnimEffectView
 * found by id. The static block builds the include table and id map, and mapBindings uses them to
 * fill a three-slot array that the private constructor casts and passes to the base class. The
 * only state of its own is dirtyFlags: invalidateAll sets 0x2, and a field-0 change in the child
 * ORs in 0x1. Binding passes, pending checks, invalidation and the lifecycle owner are all
 * forwarded to ilEffect.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.AnimEffectView;

import unnamed.CharMath;

public final class AnimEffectBinding extends EffectBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        String[] decoded = new String[1];
        char[] chars = new char[48];
        // Shift printable ASCII characters back into the 33..126 range
        for (int i = 0; i < 48; i++) {
            // Each character from 33 to 127 is rebased to 0, passed through CharMath.offsetMod
            // with 2 and 94, and raised by 94 if the result is negative, then shifted back up by
            // 33. Every other character is copied unchanged.
            int charAt = "gzvtcevakpenwfganc{qwvatcpmagpvgtatqqoa673;76:65".charAt(i);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = CharMath.offsetMod(charAt, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[i] = (char) charAt;
        }
        decoded[0] = new String(chars);
        // The root in slot 0 holds one include, tagged with the string built above; that include's
        // binding goes into slot 1 and inflates R.layout.mwh.
        includes.setIncludes(0, decoded, new int[] {1}, new int[] {R.layout.mwh});
        viewIdMap = new SparseIntArray();
        // The view with this id is placed in slot 2, which the constructor later casts to
        // AnimEffectView.
        viewIdMap.put(R.id.ih7, 2);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long dirtyFlags = -1;

    public AnimEffectBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // The array has three slots: 0 for the root, 1 for the included binding and 2 for the view
        // mapped by id.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, includes, viewIdMap));
    }

    private AnimEffectBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (AnimEffectView) bindings[2], (AnimItemView) bindings[1]
        );
        // This links ilEffect to this binding as its container, and it is skipped when mapping
        // found no include.
        if (ilEffect != null) {
            setContainedBinding(ilEffect);
        }
        ((ConstraintLayout) rootView).setTag(null);
        // The library reads this tag on the root view to find the binding again.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This only clears the flags; the visible work is all done in the child's pass.
            dirtyFlags = 0;
        }
        executeBindingsOn(ilEffect);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only field 0 of local field 0 sets bit 0x1 and returns true; every other pair reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        AnimItemView binding = (AnimItemView) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent whose child still has work reports true, so both levels count.
        if (ilEffect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        // The child is invalidated too, and then one rebind is requested for the whole tree.
        ilEffect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variableVal) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any lifecycle-aware data it observes follows the host.
        ilEffect.setLifecycleOwner(lifecycleOwner);
    }
}
