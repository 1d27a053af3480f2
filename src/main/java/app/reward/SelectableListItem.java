package app.reward;

import app.live.model.RewardUser;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingAdapter2;

import com.meldedor.videocall.R;

public final class SelectableListItem extends BindingAdapter2 {
    /**
     * Always true, so useDiffUtil always returns true.
     */
    public final boolean enabled = true;

    @Override
    public final int getLayoutRes() {
        return R.layout.n3u;
    }

    @Override
    public final boolean useDiffUtil() {
        return this.enabled;
    }

    @Override
    public final void bind(Object rewardUser, ViewDataBinding viewDataBinding) {
        // The cast throws ClassCastException for anything but a RewardUser; this item and the
        // last position are bound alongside it (id 21 is the layout's position).
        viewDataBinding.setVariable(10, (RewardUser) rewardUser);
        viewDataBinding.setVariable(1, this);
        viewDataBinding.setVariable(21, Integer.valueOf(this.getLastPosition()));
    }
}
