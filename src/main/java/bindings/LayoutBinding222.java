package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.adapter2.LiveMicItemModel;
import app.databinding2.MicInfoBinding;
import com.meldedor.videocall.live.data.LiveMicUserInfo;

/**
 * Binding of R.layout.mkx (entry 222 of live.DataBinderMapperImpl), which
 * MicUserItemBinding includes as its MicInfoBinding: the root only.
 */
public final class LayoutBinding222 extends MicInfoBinding {

    public LayoutBinding222(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Nullable
    private Integer mSeatIndex;

    @Override
    public void setSeatIndex(@Nullable Integer value) {
        this.mSeatIndex = value;
    }

    @Nullable
    private LiveMicUserInfo mUserInfo;

    @Override
    public void setUserInfo(@Nullable LiveMicUserInfo value) {
        this.mUserInfo = value;
    }

    @Override
    public void setMicState(@Nullable LiveMicItemModel value) {
        this.mMicState = value;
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
