/*
 * Binds a LinearLayout root that contains one included child layout, and forwards invalidation,
 * pending checks, binding passes and the lifecycle owner to that child binding. The static block
 * builds the include's tag string and registers it in a two-slot include table, which mapBindings
 * uses to put the child binding in slot 1. Its own dirty bits record either a full invalidation
 * (2) or a change reported for local field 0 with field id 0 (1). executeBindings clears them and
 * then runs the child's pending bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

import unnamed.ModArithmetic;

public final class IncludeRowBinding extends IncludeBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    public long dirtyFlags;

    static {
        String[] layouts = new String[1];
        char[] chars = new char[48];
        // rotates every printable ASCII character (33..126) of the encoded tag
        for (int i = 0; i < 48; i++) {
            int c = "gzvtcevakpenwfganc{qwvaxkradw{avqqndcta922766639".charAt(i);
            if (c <= 127 && c >= 33) {
                // Subtracting 33 moves the character code down before the helper is applied. A
                // negative result gets 94 added, and adding 33 back returns it to the printable
                // range. Characters outside 33..127 are copied unchanged.
                int shifted = ModArithmetic.sumMod(c, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[i] = (char) c;
        }
        layouts[0] = new String(chars);
        // Registers the include found under root slot 0: tag layouts[0] is bound into slot 1 using
        // layout mwz.
        sIncludes.setIncludes(0, layouts, new int[]{
                1,
        }, new int[]{
                R.layout.mwz,
        });
    }

    public IncludeRowBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private IncludeRowBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (IncludeBinding) bindings[1]);
        dirtyFlags = -1L;
        rootLayout.setTag((Object) null);
        if (includeBinding != null) {
            // Marking the include as a contained binding ties its rebinds to this parent.
            setContainedBinding(includeBinding);
        }
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
        return;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(includeBinding);
        return;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a clean parent with a
        // dirty child still reports true.
        if (!includeBinding.hasPendingBindings()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        includeBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object value) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBinding.setLifecycleOwner(lifecycleOwner);
    }
}
