/*
 * Fills each fan row from a UserInfo3: a rank badge or rank number, the avatar with its optional
 * frame, a member icon, the nickname and a formatted intimacy score. Ranks up to 3 show an image
 * in jh7 and hide the text in krk; higher ranks do the reverse. The avatar drawable is built once,
 * lazily, by ResIconSupplier and reused for every row.
 */
package app.user2;

import app.image.loader.ImageLoader;
import app.image.loader.ImageSource;
import app.live.model.RankScore;
import app.live.model.UserInfo3;
import app.telemetry3.UiUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.FansInfo;
import com.meldedor.videocall.lib_commons.model.bag.BagResItem;
import com.meldedor.videocall.lib_commons.model.bag.PersonalDecorationsData;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

import yJ.BaseAdapter;
import yJ.ItemHolder;

public final class FansListAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Created on first getValue by ResIconSupplier; NONE mode does no locking, so it is only
     * consistent when read from a single thread.
     */
    public final Lazy avatarDrawable;

    public FansListAdapter(FragmentActivity activity) {
        super(R.layout.n8q, null);

        this.context = activity;

        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        this.avatarDrawable = LazyKt.lazy(lazyMode, new ResIconSupplier(this));
    }


    @Override
    public final void convert(ItemHolder holder, Object item) {
        UserInfo3 userRef = (UserInfo3) item;

        RankScore intimacyInfo = userRef.getIntimacyInfo();
        // Missing intimacy info counts as rank 0. That falls in the image branch and, since no
        // medal matches 0, sets resource 0.
        int rank = intimacyInfo != null ? intimacyInfo.getRank() : 0;
        boolean visible = rank <= 3;
        holder.setVisible(R.id.jh7, visible);

        RankScore intimacyInfo2 = userRef.getIntimacyInfo();
        int rank2 = intimacyInfo2 != null ? intimacyInfo2.getRank() : 0;
        boolean visible2 = rank2 > 3;
        holder.setVisible(R.id.krk, visible2);
        RankScore intimacyInfo3 = userRef.getIntimacyInfo();
        Integer rankOptional = intimacyInfo3 != null ? Integer.valueOf(intimacyInfo3.getRank()) : null;

        int resId;
        // Ranks 1, 2 and 3 each map to their own mipmap; for example, rank 2 shows nx9 in jh7,
        // while rank 7 hides jh7 and shows "7" in krk.
        if (rankOptional != null && rankOptional.intValue() == 1) {
            resId = R.mipmap.nx8;
        } else if (rankOptional != null && rankOptional.intValue() == 2) {
            resId = R.mipmap.nx9;
        } else if (rankOptional != null && rankOptional.intValue() == 3) {
            resId = R.mipmap.nx_;
        } else {
            resId = 0;
        }
        holder.setImageResource(R.id.jh7, resId);

        AvatarImageView ivAvatar = (AvatarImageView) holder.getView(R.id.ivAvatar);
        String avatarUrl = userRef.getAvatarUrl();
        PersonalDecorationsData packageItems = userRef.getPackageItems();
        BagResItem avatarFrame;
        // Frame URL and type are null when the user has no package items or no avatar frame;
        // loadAvatar receives them alongside the avatar URL.
        String rscUrl = (packageItems == null || (avatarFrame = packageItems.getAvatarFrame()) == null) ? null : avatarFrame.getRscUrl();
        PersonalDecorationsData packageItems2 = userRef.getPackageItems();
        BagResItem avatarFrame2;
        String rscType = (packageItems2 == null || (avatarFrame2 = packageItems2.getAvatarFrame()) == null) ? null : avatarFrame2.getRscType();
        Drawable drawable = (Drawable) this.avatarDrawable.getValue();
        ivAvatar.loadAvatar(avatarUrl, rscUrl, rscType, 0f, new ImageSource(drawable), true);
        String lastUrl = ImageLoader.lastUrl;
        Context context2 = this.context;
        ImageView memberIconView = (ImageView) holder.getView(R.id.j7d);
        FansInfo memberRef = userRef.getMemberInfo();


        ImageLoader.loadWithListenerDefaults(context2, memberIconView, memberRef != null ? memberRef.getMemberIcon() : null, 0, null, null, null, 120);
        holder.setText(R.id.ki4, userRef.getNickname());
        RankScore intimacyInfo4 = userRef.getIntimacyInfo();
        // With no intimacy info, String.valueOf prints "null", but rank 0 already keeps krk
        // hidden.
        holder.setText(R.id.krk, String.valueOf(intimacyInfo4 != null ? Integer.valueOf(intimacyInfo4.getRank()) : null));
        RankScore intimacyInfo5 = userRef.getIntimacyInfo();
        // The score is formatted by UiUtils.formatCountKLarge; missing intimacy info sets null
        // text.
        holder.setText(R.id.ksq, intimacyInfo5 != null ? UiUtils.formatCountKLarge(intimacyInfo5.getScore()) : null);
    }
}
