package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.ItemListViewModel;
import app.databinding2.ListBinding;
import app.dialog4.SuperWinDialogFragment;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.m1t (entry 114 of live.DataBinderMapperImpl), which
 * SuperWinLayoutBinding includes as its ListBinding: itemList found by id.
 */
public final class Binding114 extends ListBinding {

    public Binding114(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (RecyclerView) root.findViewById(R.id.item_list));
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
