/*
 * Binds a layout whose root ConstraintLayout holds one TextView and has no variables or
 * expressions, so its binding pass only clears a dirty flag. The constructor maps views into a
 * two-slot array, registers itself on the root view and invalidates. After that,
 * hasPendingBindings reports true until executeBindings runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class ConstraintTextBinding extends ConstraintBinding {

    /**
     * Maps view id khz to slot 1 of the array that mapBindings fills. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.khz, 1);
    }

    public ConstraintTextBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ConstraintTextBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        // Starts with all bits set. The invalidateAll call below replaces this with 1.
        dirtyFlags = -1L;
        rootLayout.setTag((Object) null);
        // Tagging the root with this binding lets data binding find the existing binding for the
        // view instead of creating another.
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
        return;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        return;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object value) {
        // Accepts every variable id without storing the value, so callers always see success.
        return true;
    }
}
