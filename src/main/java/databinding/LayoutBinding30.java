package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.ActionsBinding;
import app.dialog3.PrivateRoomSettingsFragment;
import app.privateroom2.PrivateRoomViewModel;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.dzc (entry 30 of live.DataBinderMapperImpl), which
 * UserProfileBinding includes as its ActionsBinding: separator found by id.
 */
public final class LayoutBinding30 extends ActionsBinding {

    public LayoutBinding30(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, root.findViewById(R.id.separator));
        setRootTag(root);
    }

    @Override
    public void setCallModel(@Nullable PrivateRoomSettingsFragment callModel) {
        this.mCallModel = callModel;
    }

    @Override
    public void setListModel(@Nullable PrivateRoomViewModel listModel) {
        this.mListModel = listModel;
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
