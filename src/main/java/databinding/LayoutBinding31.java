package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.BannerBinding3;
import app.dialog3.PrivateRoomSettingsFragment;
import app.privateroom2.PrivateRoomViewModel;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.dzd (entry 31 of live.DataBinderMapperImpl), which
 * UserProfileBinding includes as its BannerBinding3: bannerView found by id.
 */
public final class LayoutBinding31 extends BannerBinding3 {

    public LayoutBinding31(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (ImageView) root.findViewById(R.id.banner_view));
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
