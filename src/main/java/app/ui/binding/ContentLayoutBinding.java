/*
 * Binds a layout whose root LinearLayout holds one included child layout, and passes each
 * data-binding lifecycle call (invalidate, lifecycle owner, pending check, execution) on to that
 * child's FooterRowBinding. No variables are bound, so the only state is mDirtyFlags.
 * invalidateAll sets it to 2, and a change reported by the footer ORs in 1. executeBindings clears
 * it before running the footer. The static block builds the include's tag name and registers it in
 * includes at class load, before any constructor can call mapBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;


public final class ContentLayoutBinding extends PanelBinding {

    /**
     * Shared include table sized for two bound slots; the static block says that slot 0 (the
     * container) holds an include bound at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public ContentLayoutBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree with the include table and fills a two-slot array: slot
        // 0 is the LinearLayout and slot 1 is the included footer's binding.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, null));
    }

    private ContentLayoutBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[0],
                (FooterRowBinding) bindings[1]);
        this.container.setTag(null);
        // Registering the footer as a contained binding lets the parent's rebind pass drive it.
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        // Tagging the root with this instance lets the data-binding library find this binding
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full invalidation, and the footer is invalidated too, so the next
            // rebind refreshes both.
            this.mDirtyFlags = 2L;
        }
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any dirty bit, or else if the footer still has its own
            // pending work.
            if (this.mDirtyFlags != 0L) return true;
        }
        if (this.footerBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the child runs, so a change raised during
            // the footer's execution sets a fresh bit instead of being lost.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.footerBinding);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        boolean changed = false;
        // Only local field 0, the footer binding, is observed; any other id is not handled here.
        if (localFieldId != 0) {
            return false;
        }
        FooterRowBinding footer = (FooterRowBinding) field;
        // For fieldId 0 this ORs in bit 1 and reports a change, which asks the library for a
        // rebind; other field ids leave the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    static {
        // The include tag name is kept rotated. Each character from 33 to 127 is shifted through
        // the helper and brought back into 0..93 when negative, then re-based by adding 33.
        // Characters outside that range are copied unchanged.
        String[] layouts = new String[1];
        // Rotate printable ASCII characters back to their original values
        char[] chars = new char[41];
        for (int i = 0; i < 41; i++) {
            int data = "gzvtcevakpenwfgacevkxkv{augcteja86:29:939".charAt(i);
            if (data <= 127 && data >= 33) {
                int shifted = unnamed.Arithmetic.addMod(data, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                data = shifted + 33;
            }
            chars[i] = (char) data;
        }
        layouts[0] = new String(chars);
        // Registers, for container slot 0, the decoded include name, its binding slot 1 and the
        // layout resource to inflate.
        includes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.de9});
    }
}
