/*
 * Abstract binding for a list item row made of a header include and an info include. In
 * ListItemBinding2, a change to avatarTag or user marks a dirty bit, and both values are pushed
 * into both includes on the next rebind. Room info and the view model go only into protected
 * fields and never reach the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog3.CampaignRewardFragment;
import app.chat10.SessionViewModel;

import app.dialog5.CallHistoryFragment;
import app.liveui.session.ChatViewModel;

/**
 * Base for a list item. It holds the user (a SessionViewModel) and avatarTag variables and shortcut views
 * from the included bindings.
 */
public abstract class BaseListBinding extends ViewDataBinding {
    public static final int NONE;
    /**
     * Set by setAvatarTag (variable id 4) and read in ListItemBinding2.executeBindings whenever
     * dirty bit 4 or 16 is set.
     */
    public CampaignRewardFragment avatarTag;
    public final ImageView avatarView;
    public final ImageView badgeView;
    public final FrameLayout contentFrame;
    public final ListHeaderBinding2 headerBinding;
    public final ListItemInfoBinding infoBinding;
    public final RecyclerView listView;
    public final TextView titleView;
    /**
     * Set by setUserTag (variable id 32) and read in executeBindings whenever dirty bit 8 or 16 is
     * set.
     */
    public SessionViewModel user;

    static {
        NONE = 0;
    }

    /**
     * ListItemBinding2.setRoomInfo stores this without raising a dirty bit, so changing it
     * triggers no rebind.
     */
    protected CallHistoryFragment mRoomInfo;

    /**
     * Stored the same way as mRoomInfo, with no dirty bit and no rebind.
     */
    protected ChatViewModel mViewModel;

    public BaseListBinding(Object _bindingComponent, View _root, ListHeaderBinding2 listHeaderBinding2, ImageView avatarView, ImageView badgeView, TextView titleView, ListItemInfoBinding listItemInfoBinding) {
        super(_bindingComponent, _root, 2);
        this.headerBinding = listHeaderBinding2;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.infoBinding = listItemInfoBinding;
        this.contentFrame = this.headerBinding.frameLayout;
        // listView sits two includes deep, inside the info include nested in the header include.
        // That nested include must be non-null when this constructor runs.
        this.listView = this.headerBinding.infoBinding.listView;
        TextView textView = this.infoBinding.titleView;
    }

    public abstract void setUserTag(SessionViewModel userTag);

    public abstract void setAvatarTag(CampaignRewardFragment avatarTag);

    public abstract void setRoomInfo(CallHistoryFragment roomInfo);

    public abstract void setViewModel(ChatViewModel viewModel);
}
