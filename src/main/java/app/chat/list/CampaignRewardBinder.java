/*
 * Binds a CampaignReward row to R.layout.nbk: bind casts the item and sets both this binder and
 * the reward as layout variables, so the layout can read the binder's title and iconRes.
 */
package app.chat.list;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingAdapter2;

import com.meldedor.videocall.R;
import com.meldedor.videocall.msg.nimsdk.customcmd.CampaignReward;

public final class CampaignRewardBinder extends BindingAdapter2 {

    public final String title;
    public final int iconRes;

    /**
     * Leaves title null; iconRes is still set by the other constructor.
     */
    public CampaignRewardBinder() {
        this(null);
    }

    @Override
    public final void bind(Object item, ViewDataBinding binding) {
        CampaignReward data = (CampaignReward)item;
        binding.setVariable(1, this);
        binding.setVariable(10, data);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.nbk;
    }

    public CampaignRewardBinder(String title) {
        this.title = title;
        this.iconRes = R.mipmap.nrx;
    }
}
