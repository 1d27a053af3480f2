package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.HeaderIncludeBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.myi (entry 279 of live.DataBinderMapperImpl), which
 * DualHeaderBinding includes as its HeaderIncludeBinding: iconImage found by id.
 */
public final class LayoutBinding279 extends HeaderIncludeBinding {

    public LayoutBinding279(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (ImageView) root.findViewById(R.id.icon_image));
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
