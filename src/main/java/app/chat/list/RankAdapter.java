/*
 * Binds one RankItemInfo into a row of layout n93. The row shows the nickname, rank, score and a
 * ranking label that is shown only for ranks 10 and above in the list (rank ≤ 10). It also shows a
 * level icon, a coupon icon loaded with Glide, and the avatar with its frame. Any of rankExtend,
 * biz or avatarFrame may be null. Each value read through them falls back to null, or to 0 for the
 * level, so a row with partial data still binds.
 */
package app.chat.list;

import app.ui4.LevelIcons;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.BizInfo;
import com.meldedor.videocall.lib_commons.model.RankExtendInfo;
import com.meldedor.videocall.lib_commons.model.RankItemInfo;
import com.meldedor.videocall.lib_commons.model.bag.BagResItem;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

import app.prefs2.PrefsAccess;
import yJ.BaseAdapter;
import yJ.ItemHolder;
import app.ui4.AppLogs;
import app.telemetry3.ViewUtils;
import app.crypto.StringTable;
import app.image.loader.ImageSource;

public final class RankAdapter extends BaseAdapter {
    /**
     * The default image handed to the avatar loader, wrapped in an ImageSource.
     */
    public final Drawable placeholder;

    public RankAdapter(Drawable placeholder) {
        super(R.layout.n93, null);
        this.placeholder = placeholder;
    }

    @Override
    public final void convert(ItemHolder helper, Object obj) {
        RankItemInfo item = (RankItemInfo) obj;
        RankExtendInfo rankExtend = item.getRankExtend();
        String rscType = null;
        helper.setText(R.id.ki4, rankExtend != null ? rankExtend.getNickName() : null);
        helper.setText(R.id.krk, String.valueOf(item.getRank()));
        helper.setText(R.id.kjr, String.valueOf(item.getScore()));
        helper.setText(R.id.klz, StringTable.MediaHelper.decodeText("VQR ") + item.getRank() + StringTable.MediaHelper.decodeText(" Hcp"));
        TextView couponsView = (TextView) helper.getView(R.id.klz);
        int rank = item.getRank();
        // Example: rank 10 shows the label and rank 11 hides it, with the view gone.
        ViewUtils.UiUtils.setVisibleOrGone(couponsView, rank <= 10);

        RankExtendInfo rankExtend1 = item.getRankExtend();
        BizInfo biz;
        int level;
        // A missing rankExtend or biz gives level 0, so the icon is shown only when
        // PrefsAccess.getLevelIconThreshold() is 0 or less.
        if (rankExtend1 != null && (biz = rankExtend1.getBiz()) != null) {
            level = biz.getLevel();
        } else {
            level = 0;
        }
        helper.setVisible(R.id.jfz, level >= PrefsAccess.getLevelIconThreshold());
        RankExtendInfo rankExtend2 = item.getRankExtend();
        BizInfo biz1;
        int level1;
        if (rankExtend2 != null && (biz1 = rankExtend2.getBiz()) != null) {
            level1 = biz1.getLevel();
        } else {
            level1 = 0;
        }
        RankExtendInfo rankExtend3 = item.getRankExtend();
        BizInfo biz2;
        boolean isAnchor;
        // A row counts as an anchor only when biz exists and reports isAnchor; missing data counts
        // as not an anchor.
        if (rankExtend3 != null && (biz2 = rankExtend3.getBiz()) != null && biz2.isAnchor()) {
            isAnchor = true;
        } else {
            isAnchor = false;
        }
        LevelIcons.loadLevelIcon(level1, (ImageView) helper.getView(R.id.jfz), isAnchor);
        ImageView imageView = (ImageView) helper.getView(R.id.jds);
        RankExtendInfo rankExtend4 = item.getRankExtend();
        BizInfo biz3;
        String couIcon;
        if (rankExtend4 != null && (biz3 = rankExtend4.getBiz()) != null) {
            couIcon = biz3.getCouIcon();
        } else {
            couIcon = null;
        }
        // The coupon view is gone when the icon URL is null or empty. Glide below is still called
        // with that value.
        ViewUtils.UiUtils.setVisibleOrGone(imageView, !(couIcon == null || couIcon.length() == 0));
        RequestManager requestManager = Glide.with(this.context);
        RankExtendInfo rankExtend5 = item.getRankExtend();
        BizInfo biz4;
        String couIcon1;
        if (rankExtend5 != null && (biz4 = rankExtend5.getBiz()) != null) {
            couIcon1 = biz4.getCouIcon();
        } else {
            couIcon1 = null;
        }
        requestManager.load(couIcon1).into(imageView);
        AvatarImageView avatarImageView = (AvatarImageView) helper.getView(R.id.ivAvatar);
        RankExtendInfo rankExtend6 = item.getRankExtend();
        String avatarUrl = rankExtend6 != null ? rankExtend6.getAvatarUrl() : null;
        RankExtendInfo rankExtend7 = item.getRankExtend();
        BizInfo biz5;
        BagResItem avatarFrame2;
        String rscUrl;
        // The frame URL and frame type are each read only when the whole chain rankExtend → biz →
        // avatarFrame exists; otherwise both stay null.
        if (rankExtend7 != null && (biz5 = rankExtend7.getBiz()) != null
                && (avatarFrame2 = biz5.getAvatarFrame()) != null) {
            rscUrl = avatarFrame2.getRscUrl();
        } else {
            rscUrl = null;
        }
        RankExtendInfo rankExtend8 = item.getRankExtend();
        if (rankExtend8 != null) {
            BizInfo biz6 = rankExtend8.getBiz();
            if (biz6 != null) {
                BagResItem avatarFrame = biz6.getAvatarFrame();
                if (avatarFrame != null) {
                    rscType = avatarFrame.getRscType();
                }
            }
        }
        avatarImageView.loadAvatar(avatarUrl, rscUrl, rscType, 0f, new ImageSource(this.placeholder), true);
    }
}
