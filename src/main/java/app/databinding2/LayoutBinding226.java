package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.adapter2.LiveMicItemModel;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.AnimEffectView;
import com.meldedor.videocall.live.data.LiveMicUserInfo;

/**
 * Binding of R.layout.mn6 (entry 226 of live.DataBinderMapperImpl), which
 * LiveMicItemBinding includes as its NameLayoutBinding: effect found by id.
 */
public final class LayoutBinding226 extends NameLayoutBinding {

    public LayoutBinding226(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (AnimEffectView) root.findViewById(R.id.effect));
        setRootTag(root);
    }

    @Nullable
    private LiveMicItemModel mItem;

    @Override
    public void setItem(@Nullable LiveMicItemModel item) {
        this.mItem = item;
    }

    @Nullable
    private Boolean mSelected;

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
    }

    @Nullable
    private LiveMicUserInfo mState;

    @Override
    public void setState(@Nullable LiveMicUserInfo state) {
        this.mState = state;
    }

    @Nullable
    private Integer mSeatIndex;

    @Override
    public void setSeatIndex(@Nullable Integer seatIndex) {
        this.mSeatIndex = seatIndex;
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
