package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.list.CampaignRewardBinder;

import com.meldedor.videocall.msg.nimsdk.customcmd.CampaignReward;

/** Abstract binding of the campaign reward layout; CampaignRewardBinding binds its one label. */
public abstract class RewardBaseBinding extends ViewDataBinding {

    /** The layout's reward variable. */
    public CampaignReward reward;

    protected RewardBaseBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setBinder(CampaignRewardBinder binder);

    public abstract void setReward(CampaignReward reward);
}
