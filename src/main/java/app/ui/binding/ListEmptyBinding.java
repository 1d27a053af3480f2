/*
 * Binds a LinearLayout that holds an included image layout and two TextViews, and passes each
 * data-binding lifecycle call on to the included BaseImageBinding. mapBindings fills four slots: 0
 * is the container, 1 is the image binding from the include, and 2 and 3 are the TextViews found
 * through the viewIds table. The dirty flags follow one pattern: invalidateAll sets them to 2, a
 * change reported by the image binding ORs in 1, and executeBindings clears them before running
 * the child. Both static tables are filled in the static block at class load, before any
 * constructor calls mapBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;


public final class ListEmptyBinding extends BaseContentBinding {

    /**
     * Include table for four slots; only slot 0 declares an include, bound at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Maps view ids to the slots they fill: tvEmpty goes to slot 2 and kru goes to slot 3.
     */
    public static final SparseIntArray viewIds;
    public long mDirtyFlags = -1L;

    public ListEmptyBinding(View root, DataBindingComponent bindingComponent) {
        // Passes both static tables, so the included binding and the id-mapped TextViews all land
        // in the four-slot array.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private ListEmptyBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Superclass argument order differs from slot order: image binding from slot 1, container
        // from slot 0, then the TextViews from slots 2 and 3.
        super(bindingComponent, root,
                (BaseImageBinding) bindings[1],
                (LinearLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        if (this.imageBinding != null) {
            // Makes the image binding a child so the parent's rebind executes it.
            setContainedBinding(this.imageBinding);
        }
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 marks full invalidation, and the image child is invalidated as well, so both
            // rebind on the next pass.
            this.mDirtyFlags = 2L;
        }
        this.imageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.imageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True if this binding is dirty, otherwise whatever the image child reports.
            if (this.mDirtyFlags != 0L) return true;
        }
        if (this.imageBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the child executes, so a change raised while it runs sets a new bit.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.imageBinding);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        boolean changed = false;
        // Only local field 0, the image binding, is observed.
        if (localFieldId != 0) {
            return false;
        }
        BaseImageBinding image = (BaseImageBinding) field;
        // fieldId 0 ORs in bit 1 and reports a change that triggers a rebind; any other field id
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    static {
        // Same rotation as in the sibling binding: characters from 33 to 127 are shifted through
        // the helper, wrapped into 0..93 when negative and re-based by 33, and other characters
        // pass through.
        String[] layouts = new String[1];
        // Rotate printable ASCII characters back to their original values
        char[] chars = new char[50];
        for (int i = 0; i < 50; i++) {
            int data = "gzvtcevakpenwfgacevkxkv{arc{ogpvanc{qwva3:;445;86;".charAt(i);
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
        // Container slot 0 holds the decoded include name, bound at slot 1 and inflated from the
        // given layout resource.
        includes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.dlm});

        viewIds = new SparseIntArray();
        // Views without an include tag are located by id; these entries place them in slots 2 and
        // 3.
        viewIds.put(R.id.tvEmpty, 2);
        viewIds.put(R.id.kru, 3);
    }
}
