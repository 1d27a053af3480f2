/*
 * Binds a toolbar layout whose root ConstraintLayout holds one included toolbar panel and one
 * image view, with no variables of its own. The static block builds the include tag character by
 * character, then registers the include and the id map that the constructor's mapBindings call
 * relies on. Changes are kept in dirtyFlags: bit 1 when the toolbar child reports a change and bit
 * 2 from invalidateAll, and executeBindings clears both before rebinding the child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

import app.login.MathUtils;

public final class ToolbarBinding10 extends ToolbarBaseBinding {
    /**
     * Three slots: 0 the root, 1 the toolbar include, 2 the image view found by id.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public ToolbarBinding10(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private ToolbarBinding10(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, root, (ToolbarPanelBaseBinding)objects[1], (ImageView)objects[2]);
        // Every bit starts set, then the invalidateAll call below leaves only bit 2.
        this.dirtyFlags = -1L;
        ViewDataBinding toolbarBinding = this.toolbarBinding;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }

        ((ConstraintLayout)objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the mask with bit 2, dropping bit 1, and then invalidates the toolbar child
            // as well.
            this.dirtyFlags = 2L;
        }
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int index, Object observable, int bindingNumber) {
        // There is one child, so only index 0 can mark anything, and only with bindingNumber 0,
        // the library's id for all properties; any other index or number returns false.
        switch (index) {
            default: {
                return false;
            }
            case 0: {
                ToolbarPanelBaseBinding toolbarPanelBaseBinding = (ToolbarPanelBaseBinding)observable;
                if (bindingNumber != 0) return false;
                synchronized(this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }

    static {
        String[] includeTags = new String[1];
        // One char for each of the 46 characters of the source string.
        char[] decoded = new char[46];
        // Shifts each printable ASCII character back into place to rebuild the include tag
        for (int i = 0; i < 46; i++) {
            int c = "gzvtcevakpenwfgafkcnqiagzejcpigauwea33;3734293".charAt(i);
            // Only codes 33 through 127 are remapped; every other character is copied unchanged.
            if (c <= 127 && c >= 33) {
                // The code is shifted down by 33 before wrapModulo; a negative result is raised by
                // 94, and 33 is added back afterwards.
                int j = MathUtils.HelperFunctions.wrapModulo(c, -33, 2, 94);
                if (j < 0) {
                    j += 94;
                }
                c = j + 33;
            }
            decoded[i] = (char) c;
        }
        includeTags[0] = new String(decoded);
        // Slot 1 is registered as an include of layout dv9 inside slot 0, using the tag built
        // above.
        ToolbarBinding10.includes.setIncludes(0, includeTags, new int[]{1}, new int[]{R.layout.dv9});
        viewIdMap = new SparseIntArray();
        ToolbarBinding10.viewIdMap.put(R.id.j73, 2);
    }
}
