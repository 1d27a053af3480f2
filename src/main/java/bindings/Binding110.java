package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.browse.ItemListViewModel;
import app.databinding2.ChatBinding;
import app.dialog4.SuperWinDialogFragment;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.m1p (entry 110 of live.DataBinderMapperImpl), which
 * SuperWinLayoutBinding includes as its ChatBinding: closeButton, frame found by id.
 */
public final class Binding110 extends ChatBinding {

    public Binding110(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (Button) root.findViewById(R.id.close_button), (FrameLayout) root.findViewById(R.id.frame));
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
