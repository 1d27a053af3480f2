package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.GiftDialogFragment;
import app.ui.dialog.ListPickerDialog;

/**
 * Binding of R.layout.dxd (entry 17 of live.DataBinderMapperImpl), which
 * SevenViewBinding includes as its GiftDialogFragment: the root only.
 */
public final class LayoutBinding17 extends GiftDialogFragment {

    public LayoutBinding17(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable ListPickerDialog viewModel) {
        this.mViewModel = viewModel;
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
