package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.TextBinding;
import app.live.model.RewardUser;
import app.reward.SelectableListItem;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.mr6 (entry 251 of live.DataBinderMapperImpl), which
 * ContentPanelBinding includes as its TextBinding: textView found by id.
 */
public final class LayoutBinding251 extends TextBinding {

    public LayoutBinding251(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (TextView) root.findViewById(R.id.text_view));
        setRootTag(root);
    }

    @Nullable
    private RewardUser mModel;

    @Override
    public void setModel(@Nullable RewardUser model) {
        this.mModel = model;
    }

    @Nullable
    private SelectableListItem mCount;

    @Override
    public void setCount(@Nullable SelectableListItem count) {
        this.mCount = count;
    }

    @Nullable
    private Integer mPosition;

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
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
