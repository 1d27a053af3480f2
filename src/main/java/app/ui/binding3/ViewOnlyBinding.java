/*
 * Binds a layout whose root is one plain View, exposed as divider, with no variables, so the dirty
 * mask only records whether a rebind is pending. mapBindings runs with 1 slot and no include or id
 * tables, and the private constructor takes the root directly rather than reading the array.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class ViewOnlyBinding extends ViewBaseBinding {

    public long mDirtyFlags = -1L;

    public final View divider;

    public ViewOnlyBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 1,
                null, null));
    }

    private ViewOnlyBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_root, _bindingComponent);
        // The divider is the root view itself, so this binding holds no other view.
        this.divider = (View) _root;
        this.divider.setTag(null);

        _root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0)
                return false;
        }

        return true;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // 1 is the only bit used; hasPendingBindings stays true until executeBindings resets
            // the mask to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id returns true and nothing is stored.
        return true;
    }
}
