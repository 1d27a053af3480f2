/*
 * Binds RankItemInfo entries into rank rows showing nickname, avatar with optional frame, level
 * icon and country icon. Every value is reached through getRankExtend() and then getBiz(). Any
 * missing link gives null, 0 or false instead of an exception. The avatar placeholder drawable is
 * built by PlaceholderIconProvider on first use and then shared by all rows.
 */
package app.chat.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.image.loader.ImageSource;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.prefs2.PrefsAccess;
import yJ.BaseAdapter;
import yJ.ItemHolder;
import app.ui4.LevelIcons;
import app.telemetry3.UiUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.meldedor.videocall.R;
import com.meldedor.videocall.internal.activity.user.UserTopIdolRankActivity;
import com.meldedor.videocall.lib_commons.model.BizInfo;
import com.meldedor.videocall.lib_commons.model.LevelConfig;
import com.meldedor.videocall.lib_commons.model.RankExtendInfo;
import com.meldedor.videocall.lib_commons.model.RankItemInfo;
import com.meldedor.videocall.lib_commons.model.bag.BagResItem;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

import java.util.List;

// 排名
public final class RankItemAdapter2 extends BaseAdapter {
    /**
     * The activity passed in; convert uses the base adapter's context for Glide instead.
     */
    public final Context hostContext;
    public final Lazy avatarPlaceholder;

    public RankItemAdapter2(UserTopIdolRankActivity context) {
        super(R.layout.n9b, null);
        this.hostContext = context;
        // NONE mode adds no locking, so the first read of the placeholder must not race across
        // threads.
        this.avatarPlaceholder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PlaceholderIconProvider(this));
    }

    @Override
    public final void convert(ItemHolder baseViewHolder, Object obj) {
        boolean isAnchor;
        List<LevelConfig> list;
        String rscUrl;
        String rscType;
        int intValue;
        int intValue2;
        String str = null;
        RankItemInfo rankItemInfo = (RankItemInfo) obj;
        RankExtendInfo rankExtend = rankItemInfo.getRankExtend();
        String couIconUrl = null;
        baseViewHolder.setText(R.id.ki4, rankExtend == null ? null : rankExtend.getNickName());
        AvatarImageView avatarImageView = (AvatarImageView) baseViewHolder.getView(R.id.ivAvatar);
        RankExtendInfo rankExtend2 = rankItemInfo.getRankExtend();
        String avatarUrl = rankExtend2 == null ? null : rankExtend2.getAvatarUrl();
        RankExtendInfo rankExtend3 = rankItemInfo.getRankExtend();
        // The frame URL and frame type come from the same avatarFrame. If the extend, biz or frame
        // is null, both are null and the avatar loads without a frame.
        if (rankExtend3 == null) {
            rscUrl = null;
        } else {
            BizInfo biz = rankExtend3.getBiz();
            if (biz == null) {
                rscUrl = null;
            } else {
                BagResItem avatarFrame = biz.getAvatarFrame();
                if (avatarFrame == null) {
                    rscUrl = null;
                } else {
                    rscUrl = avatarFrame.getRscUrl();
                }
            }
        }
        RankExtendInfo rankExtend4 = rankItemInfo.getRankExtend();
        if (rankExtend4 == null) {
            rscType = null;
        } else {
            BizInfo biz2 = rankExtend4.getBiz();
            if (biz2 == null) {
                rscType = null;
            } else {
                BagResItem avatarFrame2 = biz2.getAvatarFrame();
                if (avatarFrame2 == null) {
                    rscType = null;
                } else {
                    rscType = avatarFrame2.getRscType();
                }
            }
        }
        // The first bind creates the placeholder drawable here through the lazy value.
        avatarImageView.loadAvatar(avatarUrl, rscUrl, rscType, 0f, new ImageSource((Drawable) this.avatarPlaceholder.getValue()), true);
        list = LevelIcons.levels;
        // A missing extend or biz gives level 0 here and a non-anchor icon below.
        RankExtendInfo rankExtend5 = rankItemInfo.getRankExtend();
        if (rankExtend5 == null) {
            intValue = 0;
        } else {
            BizInfo biz3 = rankExtend5.getBiz();
            if (biz3 == null) {
                intValue = 0;
            } else {
                intValue = biz3.getLevel();
            }
        }
        RankExtendInfo rankExtend6 = rankItemInfo.getRankExtend();
        if (rankExtend6 == null) {
            isAnchor = false;
        } else {
            BizInfo biz4 = rankExtend6.getBiz();
            if (biz4 == null) {
                isAnchor = false;
            } else {
                isAnchor = biz4.isAnchor();
            }
        }
        LevelIcons.loadLevelIcon(intValue, (ImageView) baseViewHolder.getView(R.id.jfz), isAnchor);
        RankExtendInfo rankExtend7 = rankItemInfo.getRankExtend();
        if (rankExtend7 == null) {
            intValue2 = 0;
        } else {
            BizInfo biz5 = rankExtend7.getBiz();
            if (biz5 == null) {
                intValue2 = 0;
            } else {
                intValue2 = biz5.getLevel();
            }
        }
        // The level icon shows only when the level reaches PrefsAccess.getLevelIconThreshold().
        // For example, with a threshold of 5, level 5 shows the icon, while level 4 or a missing
        // biz (level 0) hides it.
        if (intValue2 >= PrefsAccess.getLevelIconThreshold()) {
            baseViewHolder.setVisible(R.id.jfz, true);
        } else {
            baseViewHolder.setVisible(R.id.jfz, false);
        }
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.jds);
        RankExtendInfo rankExtend8 = rankItemInfo.getRankExtend();
        if (rankExtend8 != null) {
            BizInfo biz6 = rankExtend8.getBiz();
            if (biz6 != null) {
                str = biz6.getCouIcon();
            }
        }
        // The country view is gone for a null or empty couIcon and visible otherwise.
        UiUtils.setVisibleOrGone(imageView, !(str == null || str.length() == 0));
        RequestManager requestManager = Glide.with(this.context);
        RankExtendInfo rankExtend9 = rankItemInfo.getRankExtend();
        if (rankExtend9 != null) {
            BizInfo biz7 = rankExtend9.getBiz();
            if (biz7 != null) {
                couIconUrl = biz7.getCouIcon();
            }
        }
        // The Glide load runs whether or not a URL exists; a missing extend or biz passes null to
        // load().
        requestManager.load(couIconUrl).into(imageView);
    }
}
