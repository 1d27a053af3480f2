package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.dialog5.CallHistoryFragment;
import app.liveui.session.ChatViewModel;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.m67 (entry 66 of live.DataBinderMapperImpl), which
 * RoomHeaderBinding includes as its DialogHolder: imageView found by id.
 */
public final class LayoutBinding66 extends DialogHolder {

    public LayoutBinding66(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (ImageView) root.findViewById(R.id.image_view));
        setRootTag(root);
    }

    @Override
    public void setRoomInfo(@Nullable CallHistoryFragment roomInfo) {
        this.mRoomInfo = roomInfo;
    }

    @Override
    public void setViewModel(@Nullable ChatViewModel viewModel) {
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
