package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.LiveMicUserRoot;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

/**
 * Binding of R.layout.mk_ (entry 209 of live.DataBinderMapperImpl), which
 * ItemLayoutBinding includes as its LiveMicUserRoot: avatar found by id.
 */
public final class LayoutBinding209 extends LiveMicUserRoot {

    public LayoutBinding209(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (AvatarImageView) root.findViewById(R.id.avatar));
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
