/*
 * Binds one PK room gift-rank row: an avatar, an optional avatar frame, and a rank badge. A row
 * without user info gets a default avatar, an invisible frame and a hidden badge. With user info,
 * the avatar is loaded from its URL and the frame is shown only for a non-blank frame URL. The
 * badge image is chosen from the rank, using one of two image sets picked by alternateIcons at
 * construction.
 */
package app.ui.pkgift;

import android.content.Context;
import android.widget.ImageView;

import app.dialog.callback.ViewUtils;
import app.image.loader.ImageLoader;

import kotlin.text.StringsKt;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.UserProperties;
import com.meldedor.videocall.lib_commons.model.live.PKRoomGiftRankInfo;

import yJ.BaseAdapter;
import yJ.ItemHolder;

public final class PkGiftRankAdapter extends BaseAdapter  {
    /**
     * Fixed for the adapter's lifetime. It selects which set of badge images is used for rank 1,
     * rank 2 and every other rank.
     */
    public final boolean alternateIcons;

    public PkGiftRankAdapter(boolean alternateIcons) {
        super(R.layout.n_w, null);
        this.alternateIcons = alternateIcons;
    }

    @Override
    public final void convert(final ItemHolder holder, final Object item) {
        final PKRoomGiftRankInfo pKRoomGiftRankInfo = (PKRoomGiftRankInfo) item;
        // When the holder or item is null, the method returns before touching any view, so the row
        // keeps whatever it showed before.
        if (holder == null || pKRoomGiftRankInfo == null) {
            return;
        }
        final ImageView avatarView = (ImageView) holder.getView(R.id.jy7);
        final ImageView rankBadgeView = (ImageView) holder.getView(R.id.jyg);
        final ImageView avatarFrameView = (ImageView) holder.getView(R.id.jyf);
        if (pKRoomGiftRankInfo.getUserInfo() == null) {
            // The default avatar appears only when user info is null. The frame is then cleared
            // with makeInvisible, while the badge below uses hide.
            avatarView.setImageResource(R.mipmap.okt);
            ViewUtils.makeInvisible(avatarFrameView);
        }
        else {
            final Context context = avatarView.getContext();
            final UserProperties userInfo = pKRoomGiftRankInfo.getUserInfo();
            ImageLoader.loadWithPlaceholderDefaults(context, avatarView, (userInfo != null) ? userInfo.getAvatarUrl() : null, 0.0F, R.mipmap.nlp, 40);
            final UserInfo userInfo2 = pKRoomGiftRankInfo.getUserInfo();
            final String s = (userInfo2 != null) ? userInfo2.getAvatarBox() : null;
            // A null, empty or whitespace-only frame URL counts as no frame. For example, " "
            // leaves the frame invisible.
            if (s == null || StringsKt.isBlank(s)) {
                ViewUtils.makeInvisible(avatarFrameView);
            }
            else {
                ViewUtils.show(avatarFrameView);
                final Context frameContext = avatarFrameView.getContext();
                final UserInfo userInfo3 = pKRoomGiftRankInfo.getUserInfo();
                // The frame is shown before loading begins, and its image comes through the
                // listener-based loader with default arguments.
                ImageLoader.loadWithListenerDefaults(frameContext, avatarFrameView, (userInfo3 != null) ? userInfo3.getAvatarBox() : null, 0, null, null, null, 120);
            }
        }
        // Badge visibility depends only on whether user info exists, not on the rank value.
        if (pKRoomGiftRankInfo.getUserInfo() == null) {
            ViewUtils.hide(rankBadgeView);
        }
        else {
            ViewUtils.show(rankBadgeView);
            final int rank = pKRoomGiftRankInfo.getRank();
            int rankResId;
            // Ranks 1 and 2 get their own badges. Every other value, including 0 or 3, keeps the
            // default set just before the switch. For example, alternateIcons true with rank 5
            // gives R.mipmap.oko.
            if (this.alternateIcons) {
                rankResId = R.mipmap.oko;
                switch (rank) {
                    case 1: {
                        rankResId = R.mipmap.oke;
                        break;
                    }
                    case 2: {
                        rankResId = R.mipmap.okn;
                        break;
                    }
                }
            }
            else {
                rankResId = R.mipmap.ok_;
                switch (rank) {
                    case 1: {
                        rankResId = R.mipmap.ok8;
                        break;
                    }
                    case 2: {
                        rankResId = R.mipmap.ok9;
                        break;
                    }
                }
            }
            // Each bound row gets its badge image set here, so recycled rows never keep a stale
            // badge.
            rankBadgeView.setImageResource(rankResId);
        }
    }
}
