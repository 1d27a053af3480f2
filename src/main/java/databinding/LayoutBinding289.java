package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.HeaderPanelBinding;
import app.dialog3.PrivateRoomSettingsFragment;
import app.privateroom2.PrivateRoomViewModel;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.n2w (entry 289 of live.DataBinderMapperImpl), which
 * LoadingOverlayBinding includes as its HeaderPanelBinding: progressBar, titleView found by id.
 */
public final class LayoutBinding289 extends HeaderPanelBinding {

    public LayoutBinding289(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (ProgressBar) root.findViewById(R.id.progress_bar), (TextView) root.findViewById(R.id.title_view));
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
