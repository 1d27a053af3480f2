/*
 * Binds a layout whose single mapped view is an SVGAImageView, which the base class stores as
 * svgaView. setModel is empty, and executeBindings clears the dirty flag without touching the
 * view.
 */
package app.ui.binding;

import app.moment.preview.UserInfoActivity;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaBinding2 extends BaseSvgaBinding  {

    public long dirtyFlags = -1L;

    public SvgaBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // One-slot mapping with no included layouts and no views looked up by id, so bindings[0]
        // is the SVGAImageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private SvgaBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        , (SVGAImageView) bindings[0]
        );
        // Clears the view's tag; the next line tags root with this binding so
        // DataBindingUtil.getBinding(root) returns it.
        this.svgaView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 2 replaces whatever was pending.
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
