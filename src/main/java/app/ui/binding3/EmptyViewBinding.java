/*
 * A data binding for a layout whose only view is the root. The dirty flags only track whether a
 * rebind is pending: construction and invalidateAll set them to 2, and executeBindings clears
 * them. The accepted variable, a BottomListDialogFragment, changes no view.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog6.BottomListDialogFragment;
import com.meldedor.videocall.R;

public final class EmptyViewBinding extends ItemBinding {
    public final View rootView;
    public long dirtyFlags;

    public EmptyViewBinding(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings fills a one-slot array for the root.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private EmptyViewBinding(View view, DataBindingComponent dataBindingComponent, Object[] bf) {
        // The root becomes rootView (its tag is the mapper's literal, which mapBindings does not take for slot 0).
        super(view, dataBindingComponent);
        // The -1 is overwritten by invalidateAll, which leaves 2 and requests the first rebind.
        this.dirtyFlags = -1L;
        this.rootView = (View) view;
        this.rootView.setTag(null);
        // Storing this binding under R.id.dataBinding lets data binding find it from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so executing only clears the pending state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is accepted. A non-null value that is not a BottomListDialogFragment
        // throws ClassCastException.
        if (4 != variableId) {
            return false;
        }
        BottomListDialogFragment fragment = (BottomListDialogFragment) variable;
        return true;
    }

    @Override
    public final void setViewModel(BottomListDialogFragment bottomListDialogFragment) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
