/*
 * Binds a layout whose root ConstraintLayout holds two included layouts and whose LinearLayout
 * holds a third, plus one ImageView found by its ID. It declares no variables of its own. It
 * registers the three included bindings as children and passes invalidation, the lifecycle owner
 * and binding execution on to them. It also keeps its own dirty-bit word: the children's field
 * changes set bits 1, 2 and 4, a full invalidation sets bit 8, and executeBindings clears the word
 * without reading it before running each child.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class CallControlsBinding2 extends SearchBarBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // The first argument is the bindings index of the parent view. The includes that land at
        // indices 3 and 4 sit inside bindings[0], the root, and the next call places the include
        // at index 2 inside bindings[1], the LinearLayout.
        INCLUDES.setIncludes(0, new String[]{app.crypto.StringTable.decodeText("gzvtcevakpenwfgakvgoarc{ogpvankuvanc{qwva35969678;3"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgakvgoarc{ogpvankuvanc{qwva775697585")}, new int[]{3, 4}, new int[]{R.layout.mop, R.layout.moi});
        INCLUDES.setIncludes(1, new String[]{app.crypto.StringTable.decodeText("gzvtcevakpenwfgakvgoarc{ogpvankuvanc{qwva339;3246;5")}, new int[]{2}, new int[]{R.layout.moo});
        VIEW_IDS = new SparseIntArray();
        // The view with this ID is stored in slot 5 of the array that mapBindings returns, and the
        // constructor casts that slot to ImageView.
        VIEW_IDS.put(R.id.jgu, 5);
    }

    public CallControlsBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and fills an array of 6 entries, so every index
        // used in the static block must stay below 6.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_IDS));
    }

    private CallControlsBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (ControlsRowBinding) bindings[2], (ControlsStartBinding) bindings[3], (ImageView) bindings[5], (LinearLayout) bindings[1], (ControlsEndBinding) bindings[4]);
        // Every bit is set here, but the invalidateAll call at the end of this constructor
        // overwrites the word with just bit 8.
        this.mDirtyFlags = -1L;
        // The tag was only needed by mapBindings to find this view, so it is cleared once the
        // reference is held.
        this.container.setTag(null);
        ViewDataBinding input = this.inputBinding;
        if (input != null) {
            // Registering this binding as the container means the child's rebind requests go
            // through this parent.
            setContainedBinding(input);
        }

        ViewDataBinding clear = this.clearBinding;
        if (clear != null) {
            setContainedBinding(clear);
        }

        this.tagsLayout.setTag(null);
        ViewDataBinding hint = this.hintBinding;
        if (hint != null) {
            setContainedBinding(hint);
        }

        // Lets this binding be looked up again later from its root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 8 is kept for a full refresh so that it never overlaps bits 1, 2 and 4, which
            // the child field changes set.
            this.mDirtyFlags = 8L;
        }

        this.inputBinding.invalidateAll();
        this.clearBinding.invalidateAll();
        this.hintBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The children are asked only once this binding's own bits are clear, and the first child
        // with pending work ends the check.
        if (this.inputBinding.hasPendingBindings()) {
            return true;
        } else if (this.clearBinding.hasPendingBindings()) {
            return true;
        } else if (this.hintBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the ControlsStartBinding. A field id other than 0 returns false, so
            // that change leaves the dirty word alone.
            case 0:
                ControlsStartBinding startItem = (ControlsStartBinding) object;
                if (fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            case 1:
                ControlsRowBinding rowItem = (ControlsRowBinding) object;
                return this.onChangeState(fieldId);
            case 2:
                ControlsEndBinding endItem = (ControlsEndBinding) object;
                return this.onChangeData(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.inputBinding.setLifecycleOwner(lifecycleOwner);
        this.clearBinding.setLifecycleOwner(lifecycleOwner);
        this.hintBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is reported as handled and
        // nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because this layout has no expressions of
            // its own; only the children's bindings run.
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.inputBinding);
        executeBindingsOn(this.clearBinding);
        executeBindingsOn(this.hintBinding);
    }
}
