/*
 * Declares a header binding that holds a FrameLayout and the binding of a nested list include,
 * plus two variables whose setters the subclass implements. This class has no field of its own for
 * the list's RecyclerView, so callers read it as infoBinding.listView.
 */
package app.databinding2;

import app.chat10.SessionViewModel;
import app.dialog3.CampaignRewardFragment;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of an included layout; its parent layout's binding reads frameLayout and infoBinding's listView. */
public abstract class ListHeaderBinding2 extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public final InfoBinding infoBinding;

    /**
     * Stores both references as given; the nested InfoBinding is passed in ready-made and is not
     * created here.
     */
    protected ListHeaderBinding2(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout,
                                 InfoBinding infoBinding) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.infoBinding = infoBinding;
    }

    /** Binding of the list layout the header includes; BaseListBinding reads its listView. */
    public abstract static class InfoBinding extends ViewDataBinding {

        public final RecyclerView listView;

        protected InfoBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView listView) {
            super(bindingComponent, root, localFieldCount);
            this.listView = listView;
        }
    }

    /**
     * These hold the values for setUserTag and setAvatarTag, which the subclass implements.
     */
    protected SessionViewModel mUserTag;
    protected CampaignRewardFragment mAvatarTag;

    public abstract void setUserTag(SessionViewModel userTag);

    public abstract void setAvatarTag(CampaignRewardFragment avatarTag);
}
