/*
 * Holds typed handles for a dialog layout made of eight nested include bindings plus plain views,
 * and declares setters for two variables that a concrete subclass implements. The constructor
 * stores what the subclass found by slot. It then reads several inner views out of the includes so
 * callers can reach them directly.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.ItemListViewModel;
import app.dialog4.SuperWinDialogFragment;

import com.meldedor.videocall.lib_commons.widget.NumberImageView;
import com.meldedor.videocall.lib_commons.widget.ScrollingTextView;
import com.meldedor.videocall.lib_commons.widget.SuperWinProgressBar;
import com.meldedor.videocall.R;
import com.meldedor.videocall.live.view.RoomSuperWinCountdownView;

public abstract class SuperWinBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;

    public final TimerBinding timerBinding;

    public final PriceBinding2 priceBinding;

    public final AvatarBinding avatarBinding;

    public final NumberImageView winCountImage;

    public final Button joinButton;

    public final ChatBinding chatBinding;

    public final BannerBinding bannerBinding;

    public final ScrollingTextView nameScrollText;

    public final TextView titleText;

    public final GiftBinding giftBinding;

    public final ListBinding listBinding;

    public final ImageView bgImage;

    public final View dividerView;

    public final ImageView iconImage;

    public final View overlayView;

    public final Button closeButton;

    public final RankBinding rankBinding;

    public final SuperWinProgressBar winProgressBar;

    public final RecyclerView itemList;

    public final RoomSuperWinCountdownView countdownView;

    /**
     * Bound variables. SuperWinLayoutBinding's setters write them, and its executeBindings
     * forwards them to every include.
     */
    public SuperWinDialogFragment mRoomInfo;

    public ItemListViewModel mSuperWinInfo;

    static {
        DEFAULT_INDEX = 0;
    }

    public SuperWinBinding(Object _bindingComponent, View _root, TimerBinding timerBinding,
                PriceBinding2 priceBinding, AvatarBinding avatarBinding, NumberImageView winCountImage,
                Button joinButton, ChatBinding chatBinding, BannerBinding bannerBinding,
                ScrollingTextView nameScrollText, View overlayView, SuperWinProgressBar winProgressBar,
                RankBinding rankBinding, TextView titleText, GiftBinding giftBinding, ListBinding listBinding,
                ImageView bgImage) {
        // Eight local field slots, matching the eight include bindings whose changes
        // SuperWinLayoutBinding.onFieldChange reports as cases 0 to 7.
        super(_bindingComponent, _root, 8);
        this.timerBinding = timerBinding;
        this.priceBinding = priceBinding;
        this.avatarBinding = avatarBinding;
        this.winCountImage = winCountImage;
        this.joinButton = joinButton;
        this.chatBinding = chatBinding;
        this.bannerBinding = bannerBinding;
        this.nameScrollText = nameScrollText;
        this.overlayView = overlayView;
        this.winProgressBar = winProgressBar;
        this.rankBinding = rankBinding;
        this.titleText = titleText;
        this.giftBinding = giftBinding;
        this.listBinding = listBinding;
        this.bgImage = bgImage;
        // Views that live inside the included layouts
        this.countdownView = this.timerBinding.countdownView;
        this.closeButton = this.chatBinding.closeButton;
        ImageView bannerImage = this.bannerBinding.bannerImage;
        this.iconImage = this.rankBinding.iconImage;
        this.dividerView = this.giftBinding.getRoot();
        this.itemList = this.listBinding.itemList;
    }

    public abstract void setSuperWinInfo(ItemListViewModel superWinInfo);

    public abstract void setRoomInfo(SuperWinDialogFragment roomInfo);

    /** Inflates R.layout.dialog_super_win and binds it through the concrete SuperWinLayoutBinding. */
    public static SuperWinBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the returned root stays detached until the caller adds it
        // to a hierarchy.
        return new SuperWinLayoutBinding(inflater.inflate(R.layout.dialog_super_win, null, false), null);
    }
}
