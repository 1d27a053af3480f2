package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.chat10.SessionViewModel;
import app.dialog3.CampaignRewardFragment;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.m6i (entry 78 of live.DataBinderMapperImpl), which
 * ListItemBinding2 includes as its ListItemInfoBinding: titleView found by id.
 */
public final class LayoutBinding78 extends ListItemInfoBinding {

    public LayoutBinding78(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.title_view));
        setRootTag(root);
    }

    @Override
    public void setUserTag(@Nullable SessionViewModel userTag) {
        this.mUserTag = userTag;
    }

    @Override
    public void setAvatarTag(@Nullable CampaignRewardFragment avatarTag) {
        this.mAvatarTag = avatarTag;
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
