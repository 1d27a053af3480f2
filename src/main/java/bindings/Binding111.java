package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.browse.ItemListViewModel;
import app.databinding2.PriceBinding2;
import app.dialog4.SuperWinDialogFragment;

/**
 * Binding of R.layout.m1i (entry 111 of live.DataBinderMapperImpl), which
 * SuperWinLayoutBinding includes as its PriceBinding2: the root only.
 */
public final class Binding111 extends PriceBinding2 {

    public Binding111(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public void setRoomInfo(@Nullable SuperWinDialogFragment roomInfo) {
        this.mRoomInfo = roomInfo;
    }

    @Override
    public void setSuperWinInfo(@Nullable ItemListViewModel superWinInfo) {
        this.mSuperWinInfo = superWinInfo;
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
