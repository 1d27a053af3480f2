package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.adapter2.LiveMicItemModel;
import com.meldedor.videocall.R;
import com.meldedor.videocall.live.data.LiveMicUserInfo;

/**
 * Binding of R.layout.mn8 (entry 228 of live.DataBinderMapperImpl), which
 * LiveMicItemBinding2 includes as its MicBadgeLayerBinding: text found by id.
 */
public final class LayoutBinding228 extends MicBadgeLayerBinding {

    public LayoutBinding228(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.text));
        setRootTag(root);
    }

    @Nullable
    private LiveMicItemModel mMicState;

    @Override
    public void setMicState(@Nullable LiveMicItemModel micState) {
        this.mMicState = micState;
    }

    @Nullable
    private Boolean mHandRaiseState;

    @Override
    public void setHandRaiseState(@Nullable Boolean handRaised) {
        this.mHandRaiseState = handRaised;
    }

    @Nullable
    private LiveMicUserInfo mUserInfo;

    @Override
    public void setUserInfo(@Nullable LiveMicUserInfo userInfo) {
        this.mUserInfo = userInfo;
    }

    @Nullable
    private Integer mMicIndex;

    @Override
    public void setMicIndex(@Nullable Integer micIndex) {
        this.mMicIndex = micIndex;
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
