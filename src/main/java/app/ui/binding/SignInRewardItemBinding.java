package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import signin.ui.SignInRewardBinder;

/** Binding of an included layout; its parent layout's binding holds it and reads no view of it; it sets its setReward. */
public abstract class SignInRewardItemBinding extends ViewDataBinding {

    protected SignInRewardItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setReward(com.meldedor.videocall.lib_commons.model.signin.SignInReward reward);

    protected SignInRewardBinder mSignInStatus;

    public abstract void setSignInStatus(SignInRewardBinder signInStatus);
}
