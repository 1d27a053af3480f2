package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.SummaryBinding;
import app.dialog3.PrivateRoomSettingsFragment;
import app.privateroom2.PrivateRoomViewModel;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.dzb (entry 29 of live.DataBinderMapperImpl), which
 * UserProfileBinding includes as its SummaryBinding: summaryView found by id.
 */
public final class LayoutBinding29 extends SummaryBinding {

    public LayoutBinding29(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.summary_view));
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
