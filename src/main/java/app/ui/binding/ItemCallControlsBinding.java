/*
 * Binds a three-panel call controls layout made of three included child bindings, an image view
 * and two frame layouts found by id. The constructor maps a seven-slot array and passes the root
 * and the included bindings to the superclass. It then registers each child that exists, clears
 * the root's tag and invalidates everything. Child change callbacks set one dirty bit each under
 * the object lock. executeBindings clears the bits and delegates to every child.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

public final class ItemCallControlsBinding extends ThreePanelBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final android.util.SparseIntArray sparseViewIds;
    /**
     * -1 at creation so pending work is reported immediately. Bits 1, 2 and 4 follow the
     * CallVideoBinding, FrameBaseBinding and ImageBaseBinding2 children, and 8 marks full
     * invalidation.
     */
    public long dirtyFlags = -1;

    static {
        // Seven slots: 0 is the root constraint layout, 1 to 3 are included layouts and 4 to 6 are
        // views found by id.
        includes = new ViewDataBinding.IncludedLayouts(7);
        // Includes hang off slot 0 in array order. Slot 1 takes R.layout.m_l, cast to
        // FrameBaseBinding. Slot 2 takes R.layout.m_e, cast to ImageBaseBinding2. Slot 3 takes
        // R.layout.m_n, cast to CallVideoBinding.
        includes.setIncludes(0, new String[]{app.crypto.StringTable.decode("gzvtcevakpenwfgahtciogpvapgyaecnna3739:5;69:"), app.crypto.StringTable.decode("gzvtcevakpenwfgahtciogpvapgyaecnna967346::;"), app.crypto.StringTable.decode("gzvtcevakpenwfgahtciogpvapgyaecnna;266;97:9")}, new int[]{1, 2, 3}, new int[]{R.layout.m_l, R.layout.m_e, R.layout.m_n});
        sparseViewIds = new android.util.SparseIntArray();
        // Slot 4 is cast to an ImageView, and slots 5 and 6 to FrameLayouts.
        sparseViewIds.put(R.id.jcq, 4);
        sparseViewIds.put(R.id.jsr, 5);
        sparseViewIds.put(R.id.jsn, 6);
    }

    public ItemCallControlsBinding(View root, androidx.databinding.DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 7, includes, sparseViewIds));
    }

    private ItemCallControlsBinding(View root, androidx.databinding.DataBindingComponent component, Object[] _onChangeBindings0) {
        // The slot order passed here is 2, 3, 1, 0, not ascending, so the argument order must
        // follow the superclass constructor, not the array.
        super(component, root, (ImageBaseBinding2) _onChangeBindings0[2], (CallVideoBinding) _onChangeBindings0[3], (FrameBaseBinding) _onChangeBindings0[1], (androidx.constraintlayout.widget.ConstraintLayout) _onChangeBindings0[0]);
        android.widget.ImageView imageView = (android.widget.ImageView) _onChangeBindings0[4];
        android.widget.FrameLayout frameLayout = (android.widget.FrameLayout) _onChangeBindings0[6];
        android.widget.FrameLayout otherFrameLayout = (android.widget.FrameLayout) _onChangeBindings0[5];

        // Only includes that mapBindings actually found are registered as contained bindings.
        if (this.leftBinding != null) {
            setContainedBinding(this.leftBinding);
        }

        if (this.centerBinding != null) {
            setContainedBinding(this.centerBinding);
        }

        if (this.rightBinding != null) {
            setContainedBinding(this.rightBinding);
        }
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view for later lookup by the library.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Clears the flags without reading them, then runs the right, left and center children in
        // that order.
        executeBindingsOn(rightBinding);
        executeBindingsOn(leftBinding);
        executeBindingsOn(centerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty bits are checked before the three children, so any set bit short-circuits
            // the child checks.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (rightBinding.hasPendingBindings()) {
            return true;
        }

        if (leftBinding.hasPendingBindings()) {
            return true;
        }

        if (centerBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Drops any child bits in favour of the invalidation bit, then invalidates all three
            // children before requesting a rebind.
            dirtyFlags = 8;
        }
        rightBinding.invalidateAll();
        leftBinding.invalidateAll();
        centerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        rightBinding.setLifecycleOwner(owner);
        leftBinding.setLifecycleOwner(owner);
        centerBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ImageBaseBinding2 imageBinding = (ImageBaseBinding2) object;
                return onImageBaseBindingChanged(fieldId);
            }
            FrameBaseBinding frameBinding = (FrameBaseBinding) object;
            return onFrameBaseBindingChanged(fieldId);
        }
        CallVideoBinding videoBinding = (CallVideoBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    public final boolean onFrameBaseBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onImageBaseBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
