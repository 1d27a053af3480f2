package bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.browse.ItemListViewModel;
import app.databinding2.AvatarBinding;
import app.dialog4.SuperWinDialogFragment;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.m1v (entry 116 of live.DataBinderMapperImpl), which
 * SuperWinLayoutBinding includes as its AvatarBinding: icon found by id.
 */
public final class Binding116 extends AvatarBinding {

    public Binding116(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (ImageView) root.findViewById(R.id.icon));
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
