package databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.browse.CallRoomViewModel;
import app.databinding2.PanelBinding;
import app.dialog3.RankListDialogFragment;

/**
 * Binding of R.layout.mc1 (entry 173 of live.DataBinderMapperImpl), which
 * ConstraintPanelBinding includes as its PanelBinding: the root only.
 */
public final class Layout173Binding extends PanelBinding {

    public Layout173Binding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public void setFeedHandler(@Nullable RankListDialogFragment feedHandler) {
        this.mFeedHandler = feedHandler;
    }

    @Override
    public void setFeedViewModel(@Nullable CallRoomViewModel feedViewModel) {
        this.mFeedViewModel = feedViewModel;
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
