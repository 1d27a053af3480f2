package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meldedor.videocall.R;

/**
 * Binding of R.layout.m6h (entry 69 of live.DataBinderMapperImpl), which
 * ProfileItemBinding includes as its AvatarBinding5: avatarView found by id.
 */
public final class LayoutBinding69 extends AvatarBinding5 {

    public LayoutBinding69(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (ImageView) root.findViewById(R.id.avatar_view));
        setRootTag(root);
    }

    @Nullable
    private String mText;

    @Override
    public void setText(@Nullable String value) {
        this.mText = value;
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
