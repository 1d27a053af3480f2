package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.anchor.AnchorInfoDialog;
import app.browse.CountdownState;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.m12 (entry 86 of live.DataBinderMapperImpl), which
 * ProfileBindingImpl includes as its AvatarSectionBinding: icon, ivAvatar found by id.
 */
public final class LayoutBinding86 extends AvatarSectionBinding {

    public LayoutBinding86(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (ImageView) root.findViewById(R.id.icon), (ImageView) root.findViewById(R.id.iv_avatar));
        setRootTag(root);
    }

    @Override
    public void setProfile(@Nullable AnchorInfoDialog profile) {
        this.mProfile = profile;
    }

    @Override
    public void setSettings(@Nullable CountdownState settings) {
        this.mSettings = settings;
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
