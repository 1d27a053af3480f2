/*
 * Binds a layout whose only mapped view, in slot 0, is an ImageView that this class keeps in no
 * field. setModel is empty, and each rebind just clears the dirty flag.
 */
package app.ui.binding;

import app.moment.preview.UserInfoActivity;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class ImageOnlyBinding extends BaseImageOnlyBinding  {

    /**
     * -1 until the constructor's invalidateAll sets it to 2; any non-zero value means a rebind is
     * pending.
     */
    public long dirtyFlags = -1L;

    public ImageOnlyBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ImageOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
        );
        ((ImageView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding pending and schedules the first rebind once the views are tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 22 is accepted and reported as set; every other id yields false.
        if (22 == variableId) {
            UserInfoActivity model = (UserInfoActivity) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(UserInfoActivity Model) {}

    @Override
    public boolean onFieldChange(int localVariableId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets dirtyFlags, under the same lock that invalidateAll uses.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
