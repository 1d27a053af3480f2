package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.ContentSectionBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.mme (entry 258 of live.DataBinderMapperImpl), which
 * UserCardBinding includes as its ContentSectionBinding: itemBinding found by id.
 */
public final class LayoutBinding258 extends ContentSectionBinding {

    public LayoutBinding258(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, root.findViewById(R.id.item_binding));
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
