package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meldedor.videocall.lib_commons.model.signin.SignInReward;
import signin.ui.SignInRewardBinder;

/**
 * Binding of R.layout.mi8, which SignInRewardBinding includes: it keeps reward, signInStatus.
 */
public class SignInRewardItemBindingImpl extends SignInRewardItemBinding {

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    @Nullable
    private SignInReward mReward;

    public SignInRewardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SignInRewardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setReward((SignInReward) variable);
        }
        else if (1 == variableId) {
            setSignInStatus((SignInRewardBinder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReward(@Nullable SignInReward reward) {
        this.mReward = reward;
    }

    @Override
    public void setSignInStatus(@Nullable SignInRewardBinder signInStatus) {
        this.mSignInStatus = signInStatus;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
