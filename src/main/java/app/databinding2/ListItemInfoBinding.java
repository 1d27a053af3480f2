/*
 * Declares the title view of an included layout's binding and two variables of the same types as
 * ListHeaderBinding2's, whose setters the subclass implements.
 */
package app.databinding2;

import app.chat10.SessionViewModel;
import app.dialog3.CampaignRewardFragment;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads titleView. */
public abstract class ListItemInfoBinding extends ViewDataBinding {

    public final TextView titleView;

    protected ListItemInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    /**
     * These are protected so the implementing subclass can store what setUserTag and setAvatarTag
     * receive.
     */
    protected SessionViewModel mUserTag;
    protected CampaignRewardFragment mAvatarTag;

    public abstract void setUserTag(SessionViewModel userTag);

    public abstract void setAvatarTag(CampaignRewardFragment avatarTag);
}
