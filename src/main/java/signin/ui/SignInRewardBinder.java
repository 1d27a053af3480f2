/*
 * Binds a SignInReward into the n3i layout through data binding. It sets the binder itself as
 * variable 1 and the reward as variable 10.
 */
package signin.ui;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingAdapter2;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.signin.SignInReward;

public final class SignInRewardBinder extends BindingAdapter2 {
    /**
     * The same mipmap resource SignInAdapter passes when loading reward images.
     */
    public final int placeholderRes = R.mipmap.nrx;

    @Override
    public final int getLayoutRes() {
        return R.layout.n3i;
    }

    @Override
    public final void bind(Object obj, ViewDataBinding binding) {
        SignInReward reward = (SignInReward) obj;
        binding.setVariable(1, this);
        binding.setVariable(10, reward);
    }
}
