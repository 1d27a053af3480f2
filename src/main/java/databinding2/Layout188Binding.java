package databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.ControlsBinding;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

/**
 * Binding of R.layout.mcl (entry 188 of live.DataBinderMapperImpl), which VideoCallBinding includes
 * as its ControlsBinding: the root is the avatar view (as AvatarBinding3's).
 */
public final class Layout188Binding extends ControlsBinding {

    public Layout188Binding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (AvatarImageView) root);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
