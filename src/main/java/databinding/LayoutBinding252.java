package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.PanelHeaderBinding;
import app.live.model.RewardUser;
import app.reward.SelectableListItem;

/**
 * Binding of R.layout.mr1 (entry 252 of live.DataBinderMapperImpl), which
 * ContentPanelBinding includes as its PanelHeaderBinding: the root only.
 */
public final class LayoutBinding252 extends PanelHeaderBinding {

    public LayoutBinding252(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Nullable
    private RewardUser mItem;

    @Override
    public void setItem(@Nullable RewardUser value) {
        this.mItem = value;
    }

    @Nullable
    private Integer mPosition;

    @Override
    public void setPosition(@Nullable Integer value) {
        this.mPosition = value;
    }

    @Override
    public void setAdapter(@Nullable SelectableListItem adapter) {
        this.mAdapter = adapter;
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
