package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.room.ui2.MemberListFragment;
import app.viewmodel.TextViewModel;

/**
 * Binding of R.layout.m6q (entry 84 of live.DataBinderMapperImpl), which
 * RecyclerListBindingImpl includes as its FooterSection: the root only.
 */
public final class LayoutBinding84 extends FooterSection {

    public LayoutBinding84(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Nullable
    private TextViewModel mListData;

    @Override
    public void setListData(@Nullable TextViewModel value) {
        this.mListData = value;
    }

    @Override
    public void setItemState(@Nullable MemberListFragment itemState) {
        this.mItemState = itemState;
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
