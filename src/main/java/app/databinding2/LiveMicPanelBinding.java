/*
 * Wires a panel layout whose root is a LinearLayout holding two included child layouts, a text
 * view and a Lottie animation view, and keeps the two child bindings in step with it. The static
 * tables tell mapBindings where each view lands in a five-slot array, and the constructor hands
 * those slots to the base class and links the two children. The panel has no variables of its own,
 * so executeBindings only clears its flags and runs the children. Invalidation, pending checks and
 * lifecycle owners are all forwarded to both children.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meldedor.videocall.R;

import codec.StringCodec;

public final class LiveMicPanelBinding extends EmptyStateBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 and 2 are the included layouts matched by the tag names
        // below, and 3 and 4 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] names = new String[]{StringCodec.decode("gzvtcevakpenwfgakvgoaowukea32272:3272"),
                StringCodec.decode("gzvtcevakpenwfgakvgoaowukea589492:42")};
        sIncludes.setIncludes(0, names, new int[]{1, 2}, new int[]{R.layout.mn7, R.layout.mnf});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kih, 3);
        sViewsWithIds.put(R.id.jyy, 4);
    }
    /**
     * Bits: 1 means the toolbar child changed, 2 the empty-state child changed, and 4 a full
     * invalidation. The field starts with all bits set until the constructor's invalidateAll
     * replaces it with 4.
     */
    public long mDirtyFlags = -1L;
    public LiveMicPanelBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private LiveMicPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order fixes the types: bindings[1] is the toolbar child, bindings[2] the
        // empty-state child, bindings[3] the text view and bindings[4] the animation view; a
        // layout of another shape would fail these casts.
        super(bindingComponent, view, (LinearLayout) view, (ImageBaseBinding) bindings[1], (LottieAnimationView) bindings[4], (EmptyStateHolder) bindings[2], (TextView) bindings[3]);
        container.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbar;
        if(toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }

        ViewDataBinding emptyStateBinding = this.emptyState;
        if(emptyStateBinding != null) {
            setContainedBinding(emptyStateBinding);
        }

        // Tags the root so the binding can be looked up again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(toolbar);
        executeBindingsOn(emptyState);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the toolbar child and 1 the empty-state child; only field id 0 on
        // either one sets a bit, and every other id is reported unhandled.
        if(localFieldId != 0) {
            if(localFieldId != 1) {
                return false;
            }
            EmptyStateHolder changedEmptyState = (EmptyStateHolder) object;
            return onChangeEmptyState(fieldId);
        }
        ImageBaseBinding changedToolbar = (ImageBaseBinding) object;
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if(toolbar.hasPendingBindings()) {
            return true;
        } else {
            return emptyState.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping any earlier bits, before also invalidating both
            // children.
            this.mDirtyFlags = 4L;
        }

        toolbar.invalidateAll();
        emptyState.invalidateAll();
        this.requestRebind();
    }

    public final boolean onChangeEmptyState(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
        emptyState.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
