package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.room.ui2.MemberListFragment;
import app.viewmodel.TextViewModel;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.m6x (entry 83 of live.DataBinderMapperImpl), which
 * RecyclerListBindingImpl includes as its TitleSection: label found by id.
 */
public final class LayoutBinding83 extends TitleSection {

    public LayoutBinding83(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.label));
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
