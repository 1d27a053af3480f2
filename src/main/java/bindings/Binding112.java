package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.browse.ItemListViewModel;
import app.databinding2.TimerBinding;
import app.dialog4.SuperWinDialogFragment;
import com.meldedor.videocall.R;
import com.meldedor.videocall.live.view.RoomSuperWinCountdownView;

/**
 * Binding of R.layout.m1r (entry 112 of live.DataBinderMapperImpl), which
 * SuperWinLayoutBinding includes as its TimerBinding: countdownView found by id.
 */
public final class Binding112 extends TimerBinding {

    public Binding112(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (RoomSuperWinCountdownView) root.findViewById(R.id.countdown_view));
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
