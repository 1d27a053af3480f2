/*
 * Binds a layout that holds a single image. The constructor maps the root's views, takes the
 * image, tags the root with this binding and marks everything dirty so that a rebind is requested.
 * dirtyFlags is the shared state, guarded by the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. Model and item are stored by plain
 * setters.
 */
package app.ui.binding;

import app.moment.preview.UserInfoActivity;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import androidx.appcompat.widget.AppCompatImageView;
import dialogs.ItemViewModel;

public final class IconBinding extends BaseIconBinding  {

    /** Read by the parent layout's binding: the image, the layout's root. */
    public AppCompatImageView imageView;

    /**
     * Starts nonzero, so the binding reports pending work even before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public IconBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Asks for one mapped view; slot 0 is passed to the base constructor as the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private IconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ImageView) bindings[0]
        );
        this.likeImage.setTag(null);
        this.imageView = (AppCompatImageView) likeImage;
        // Tagging the root under R.id.dataBinding lets DataBinding look this binding up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it
                // to 0.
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
        // Only id 22 is accepted; any other id returns false.
        if (22 == variableId) {
            UserInfoActivity model = (UserInfoActivity) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(UserInfoActivity Model) {
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localVariableId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock means a concurrent invalidateAll either precedes this
            // reset or leaves the flags dirty again.
            this.dirtyFlags = 0;
        }
    }

    /** The item its parent layout (RecyclerPanelBinding) hands down; held for this include. */
    public ItemViewModel mItem;

    /**
     * Only stores the item; no rebind is requested.
     */
    public void bindItem(ItemViewModel item) {
        this.mItem = item;
    }
}
