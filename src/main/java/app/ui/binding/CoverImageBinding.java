/*
 * Binds a layout with a single mapped ImageView. It claims the model variable id, but its rebind
 * cycle consists only of setting and clearing one dirty flag.
 */
package app.ui.binding;

import app.moment.preview.UserInfoActivity;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class CoverImageBinding extends BaseCoverImageBinding  {

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 2, and
     * executeBindings resets it to 0, the value hasPendingBindings treats as idle.
     */
    public long dirtyFlags = -1L;

    public CoverImageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills a one-slot array with no includes and no views looked up by id, so
        // slot 0 holds the ImageView given to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private CoverImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        , (ImageView) bindings[0]
        );
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        // Returns true only for id 22. A non-null value under that id that is not a
        // UserInfoActivity throws ClassCastException.
        if (22 == variableId) {
            UserInfoActivity model = (UserInfoActivity) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(UserInfoActivity Model) {}

    @Override
    public boolean onFieldChange(int localVariableId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
