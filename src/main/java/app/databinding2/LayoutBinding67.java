package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.dialog5.CallHistoryFragment;
import app.liveui.session.ChatViewModel;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.m6f (entry 67 of live.DataBinderMapperImpl), which
 * RoomHeaderBinding includes as its TopBarBinding: textView found by id.
 */
public final class LayoutBinding67 extends TopBarBinding {

    public LayoutBinding67(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.text_view));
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
