/*
 * Binds each RewardUser row by setting the user, this adapter and getLastPosition() as binding
 * variables 10, 1 and 21.
 */
package app.reward;

import app.live.model.RewardUser;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingAdapter2;

import com.meldedor.videocall.R;

public final class SortableListItem extends BindingAdapter2 {
    public int sortOrder  = 0;


    @Override
    public final int getLayoutRes() {
        return R.layout.n3z;
    }

    @Override
    public final void bind(Object rewardUser , ViewDataBinding viewDataBinding) {
        // The cast throws ClassCastException for any item that is not a RewardUser.
        viewDataBinding.setVariable(10, (RewardUser) rewardUser);
        viewDataBinding.setVariable(1, this);
        viewDataBinding.setVariable(21, Integer.valueOf(this.getLastPosition()));
    }
}
