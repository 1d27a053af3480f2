/*
 * Binds a layout with one TextView, which the base class keeps as textView. The model id is
 * claimed, setModel is empty, and a rebind only zeroes the dirty flag.
 */
package app.ui.binding;

import app.moment.preview.UserInfoActivity;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public final class TextOnlyBinding extends BaseTextBinding2  {

    /**
     * Non-zero means pending: -1 at construction, 2 after invalidateAll, 0 after executeBindings.
     */
    public long dirtyFlags = -1L;

    public TextOnlyBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes a one-slot size with null includes and a null id map, so only the single TextView
        // is collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private TextOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        , (TextView) bindings[0]
        );
        this.textView.setTag(null);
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
        // Reads the flag under the same monitor that invalidateAll and executeBindings use to
        // write it.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
