/*
 * Concrete binding that maps a ConstraintLayout tree into three included bindings and several
 * id-tagged image views, then registers the includes as child bindings. Changes reported by the
 * children through onFieldChange set bits 1, 2 and 4 in dirtyFlags, and invalidateAll sets bit 8
 * and requests a rebind. executeBindings only clears the bits and runs the children's pending
 * bindings, so the visible work happens inside the included bindings. Lifecycle owners and
 * invalidation are forwarded to all three children.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.StringTable;
import com.meldedor.videocall.R;

public final class MultiStateBinding extends ProfileBinding {
    /**
     * Size 7 matches the array mapBindings returns, with slot 0 holding the root.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1 with all bits set, but the constructor's invalidateAll call overwrites it with
     * 8 before any binding runs.
     */
    public long dirtyFlags = -1L;

    static {
        // included layouts sit at child indexes 1 to 3, plain views with ids at 4 to 6
        String[] layoutTags = {StringTable.decode("gzvtcevakpenwfgakvgoacejkgxgatgeqtfa33:28:6864"),
                StringTable.decode("gzvtcevakpenwfgakvgoacejkgxgatgeqtfa348;9;;838"),
                StringTable.decode("gzvtcevakpenwfgakvgoacejkgxgatgeqtfa35683:429;")};
        // Layout index 0 is the root view; the tag strings and layout ids pair up by position with
        // child slots 1, 2 and 3.
        includedLayouts.setIncludes(0, layoutTags, new int[]{1, 2, 3}, new int[]{R.layout.mhq, R.layout.mhz, R.layout.mhu});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.jev, 4);
        viewsWithIds.put(R.id.jea, 5);
        viewsWithIds.put(R.id.jn9, 6);
    }

    public MultiStateBinding(final View root, DataBindingComponent component) {
        // mapBindings walks the view tree once and returns views and included bindings in slot
        // order; the private constructor casts them by index, since this(...) must be the first
        // statement.
        this(root, component, ViewDataBinding.mapBindings(component, root, 7, includedLayouts, viewsWithIds));
    }

    private MultiStateBinding(final View root, DataBindingComponent component, Object[] bindings) {
        // Slot 3 becomes the content bar, 2 the main binding and 1 the side binding; slots 5 and 6
        // become the two image views.
        super(component, root, (ConstraintLayout) root, (ContentBarBinding) bindings[3],
                (ImageView) bindings[5], (ImageView) bindings[6], (MainBinding) bindings[2],
                (SideBinding) bindings[1]);
        ImageView extraImage = (ImageView) bindings[4];
        // Clears the view tag that mapBindings read while mapping; the binding itself is stored
        // under R.id.dataBinding further down.
        this.root.setTag(null);
        ViewDataBinding main = this.mainBinding;
        // setContainedBinding links each included binding to this one so it rebinds along with it;
        // the null checks skip an include that the inflated tree lacks.
        if (main != null) {
            setContainedBinding(main);
        }
        ViewDataBinding contentBar = this.contentBar;
        if (contentBar != null) {
            setContainedBinding(contentBar);
        }
        ViewDataBinding side = this.sideBinding;
        if (side != null) {
            setContainedBinding(side);
        }
        // Storing this under R.id.dataBinding lets the data-binding library find the binding again
        // from its root view.
        root.setTag(R.id.dataBinding, this);
        // Runs last so that all children are attached before they are invalidated and a rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are reset without being read: this binding has no expressions of its own,
            // so each pass only runs pending work in the included bindings.
            dirtyFlags = 0L;
        }
        executeBindingsOn(sideBinding);
        executeBindingsOn(contentBar);
        executeBindingsOn(mainBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the main binding (bit 1), 1 the content bar (bit 2) and 2 the side
        // binding (bit 4); other ids return false. Only fieldId 0, the whole-object change, marks
        // a bit, so main with fieldId 0 sets bit 1 and returns true, while fieldId 3 returns
        // false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                SideBinding side = (SideBinding) object;
                return onChangeFooter(fieldId);
            }
            ContentBarBinding contentBar = (ContentBarBinding) object;
            return onChangeBody(fieldId);
        }
        MainBinding main = (MainBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own bits first under the lock, then asks each child in turn; the first
            // one with pending work ends the search.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (sideBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBar.hasPendingBindings()) {
            return true;
        }
        if (mainBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies outside the three child bits, so after invalidation dirtyFlags reads 8
            // and hasPendingBindings reports true until executeBindings clears it.
            dirtyFlags = 8L;
        }
        sideBinding.invalidateAll();
        contentBar.invalidateAll();
        mainBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Handles change callbacks from local field 2, the side binding, by setting bit 4 on a
     * whole-object change.
     */
    public final boolean onChangeFooter(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, the content bar, with bit 2.
     */
    public final boolean onChangeBody(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to each child so the included bindings observe LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        sideBinding.setLifecycleOwner(lifecycleOwner);
        contentBar.setLifecycleOwner(lifecycleOwner);
        mainBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
