/*
 * Binds a grid of user cards whose layout the caller supplies. Each bind sets the country icon,
 * name and a gender-styled age badge. It loads the wall image rounded at 12 and records it in the
 * shared shownWallImages map as not shown, with AvatarLoadCallback taking the load result. It also
 * preloads the wall image six rows ahead and picks one of three status displays. The per-row
 * Lottie plays only on every third position.
 */
package app.chat.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.UserInfo;

import java.util.HashMap;

import yJ.BaseAdapter;
import yJ.ItemHolder;
import app.telemetry3.ActivityStateHelper;
import app.net5.Endpoint;
import app.dialog.callback.ViewUtils;
import app.upload.ImageLoader;
import app.upload.ViewStyles;
import app.ui4.ResourceUtilsKt;
import kotlin.text.StringsKt;

public final class UserGridAdapter extends BaseAdapter {


    public UserGridAdapter(int resId) {
        super(resId, null);
    }

    @Override
    public void convert(ItemHolder item, Object o) {
        UserInfo userInfo = (UserInfo) o;
        TextView tvAge;
        String avatar;
        if (userInfo != null && item != null) {
            ImageView ivTag = (ImageView) item.getView(R.id.jl0);
            ImageView ivLocalIcon = (ImageView) item.getView(R.id.jds);
            ImageView avatarImage = (ImageView) item.getView(R.id.ivAvatar);
            TextView usernameLabel = (TextView) item.getView(R.id.tvName);
            TextView ageBadge = (TextView) item.getView(R.id.khb);
            // A null or blank country icon hides the view, so no stale flag stays on a recycled
            // card.
            if (userInfo.getCountryIcon() == null || StringsKt.isBlank(userInfo.getCountryIcon())) {
                ViewUtils.hide(ivLocalIcon);
            } else {
                ViewUtils.show(ivLocalIcon);
                ImageLoader.loadWithOptions(ivLocalIcon.getContext(), ivLocalIcon, userInfo.getCountryIcon(), null, null, 24);
            }
            usernameLabel.setText(userInfo.getDisplayName());
            item.setText(R.id.tvName, userInfo.getDisplayName());
            // Any user who is not male, including one with unknown gender, gets the fci
            // background.
            Drawable drawable = userInfo.isMale() ? ResourceUtilsKt.getDrawable(R.drawable.fcr) : ResourceUtilsKt.getDrawable(R.drawable.fci);
            ageBadge.setBackground(drawable);
            ageBadge.setText(String.valueOf(userInfo.getAge()));
            // The badge hides only when age is not positive and gender is unknown; a female user
            // with age 0 still shows "0".
            if (userInfo.getAge() <= 0 && !userInfo.isMale() && !userInfo.isFemale()) {
                tvAge = ageBadge;
                tvAge.setVisibility(View.GONE);
            } else {
                tvAge = ageBadge;
                tvAge.setVisibility(View.VISIBLE);
            }
            avatar = userInfo.getImageWallPicUrl();
            // The entry keyed by uid and URL is set to false before the load starts;
            // AvatarLoadCallback gets the same URL and this adapter.
            cacheWallImage(userInfo.getUid(),avatar, false);
            ImageLoader.loadRoundedWithCallback(context, avatarImage, avatar, 12f, R.mipmap.nnv,new AvatarLoadCallback(userInfo,avatar,this));

            // preload the wall image a few items ahead
            if (data.size() > item.getLayoutPosition() + 6) {
                // Example: in a 10-item list, layout position 3 preloads item 9, while in a 9-item
                // list the same position preloads nothing.
                Context context = this.context;
                avatar = ((UserInfo) data.get(item.getLayoutPosition() + 6)).getImageWallPicUrl();
                // The preload is skipped when the context is finishing or the URL is empty.
                if (!ActivityStateHelper.isFinishing(context) && !TextUtils.isEmpty(avatar)) {
                    com.bumptech.glide.Glide.with(context).load(avatar).preload();
                }
            }


            TextView statusLabel = (TextView) item.getView(R.id.kit);
            LinearLayout callIndicator = (LinearLayout) item.getView(R.id.kp2);
            LottieAnimationView callLottie = (LottieAnimationView) item.getView(R.id.jlu);
            TextView partyLabel = (TextView) item.getView(R.id.kix);
            // Being in a call takes precedence over being in a party, which takes precedence over
            // plain online status; each branch hides the other two views.
            if (userInfo.isLivingStatus()) {
                ViewUtils.show(callIndicator);
                ViewUtils.hide(statusLabel);
                ViewUtils.hide(partyLabel);
                callLottie.playAnimation();
            } else if (userInfo.isPartyStatus()) {
                ViewUtils.show(partyLabel);
                ViewUtils.hide(callIndicator);
                ViewUtils.hide(statusLabel);

            } else {
                ViewUtils.hide(callIndicator);
                ViewUtils.hide(partyLabel);
                ViewUtils.show(statusLabel);
                callLottie.cancelAnimation();
                ViewStyles.INSTANCE.setStatusLabel(statusLabel, userInfo.getUserOnlineStatus());
            }

            item.addOnClickListener(R.id.jjs);
            LottieAnimationView lottieView = (LottieAnimationView) item.getView(R.id.jjs);
            if (lottieView != null) {
                // Example: adapter positions 0, 3, 6 and 9 give 1, 4, 1 and 4, so every third card
                // animates and the rest stop.
                int pos = (item.getAdapterPosition() + 1) % 6;
                if (pos == 1 || pos == 4) {
                    lottieView.playAnimation();
                } else {
                    lottieView.cancelAnimation();
                    // Resetting to frame 0 keeps a recycled view from showing a frame left by an
                    // animating row.
                    lottieView.setFrame(0);
                }
            }
            ivTag.setVisibility(userInfo.isReal() ? View.VISIBLE : View.GONE);
            item.setVisible(R.id.j7l, userInfo.getCanExperienceCall());
        }
    }

    /**
     * Only a non-empty id and URL are recorded; the key also carries null and -1, and a repeat
     * call overwrites the flag for the same pair.
     */
    public final void cacheWallImage(String peerId, String imageUrl, boolean shown) {
        if(peerId!=null && peerId.length()!=0) {
            if (imageUrl!=null && imageUrl.length()!=0) {
                shownWallImages.put(new Endpoint(peerId, imageUrl, null, -1), shown);
            }
        }
    }

    /**
     * Static, so one map is shared by every UserGridAdapter and lives for the whole process.
     */
    public static final HashMap<Endpoint, Boolean> shownWallImages = new HashMap<>();
}
