package app.ui.binding;

import app.moment.preview.UserInfoActivity;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Binds a layout with one ImageView in slot 0. The model variable is accepted but unused.
 */
public final class IconBinding extends BaseIconBinding  {

    public long dirtyFlags = -1L;

    public IconBinding(View root, androidx.databinding.G bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.bf(bindingComponent, root, 1, null, null));
    }
    private IconBinding(androidx.databinding.G bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        , (ImageView) bindings[0]
        );
        this.imageView.setTag(null);
        root.setTag(R.id.iv0, this);
        ag();
    }

    @Override
    public void ag() {
        synchronized(this) {
                // Bit 1 marks a full rebind. E clears it without updating the image.
                dirtyFlags = 2;
        }
        bH();
    }

    @Override
    public boolean aN() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean b9(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 22 is cast, so a wrong type throws, but the value is dropped.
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
    public boolean aI(int localVariableId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void E() {
        // Nothing to bind, so E only resets the flags.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
