/*
 * Builds a rank header that shows up to three users in first, second and third slots. bindRankList
 * picks the visible slots from the list size and fills them through bindTopRank, bindSecondRank or
 * inline code for the third. It then swaps the decorative icons by isLive. Each slot is filled the
 * same way: an avatar with an optional frame via loadAvatar, the nickname, a setRankBadge badge,
 * formatted coins, a level icon and a rank badge.
 */
package com.meldedor.videocall.live.view;

import android.view.View;
import app.ui4.LevelIcons;

import app.databinding2.LiveMicContentBinding;

import app.live.model.UserInfo4;

import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.anim.BindingInitializer;

import app.telemetry3.UiUtils;

import app.live.room5.RankBadgeHelper;

import app.chat.ui3.ActionClickListener;

import app.handler3.ClickListener;

import app.review.DispatchingClickListener;

import app.image.loader.ImageSource;

import androidx.core.content.res.ResourcesCompat;

import com.meldedor.lib.images.wrapper.ConstraintLayoutWrapper;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.bag.BagResItem;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

import java.util.List;

/**
 * Custom view for fans rank list header.
 */
public final class FansRankHeaderView extends ConstraintLayoutWrapper {
    public static final int DEFAULT_VALUE = 0;

    public Function1<? super String, Unit> onHeaderItemClickListener;
    /**
     * Holds the LiveMicContentBinding lazily. Read it only through getMBinding, which casts it and
     * builds it on first access.
     */
    public final Lazy mBindingLazy;

    public FansRankHeaderView(FragmentActivity activity, AttributeSet attrs) {
        super(activity, attrs);

        this.mBindingLazy = UiUtils.lazyNone(new BindingInitializer(activity, this));

        // This is the first call to getMBinding, so the binding is built during construction and
        // its root is attached here.
        addView(getMBinding().getRoot());
    }

    /**
     * rankList must hold UserInfo4 entries, at least one of them. An empty list takes the default
     * branch, where get(0) throws IndexOutOfBoundsException. Entries after the third are ignored.
     */
    public final void bindRankList(List rankList, boolean isLive) {
        UiUtils.setVisibleOrGone(getMBinding().contentLayout, true);
        // Size 1 shows only the top slot, and size 2 adds the second. Any other size shows all
        // three; for example, size 5 takes the default branch and binds entries 0 to 2.
        switch (rankList.size()) {
            // With one entry, the second slot's avatar shows the nn0 mipmap.
            case 1:
                getMBinding().speakerLayout.setVisibility(View.GONE);
                getMBinding().avatarView.setImageResource(R.mipmap.nn0);
                getMBinding().footerText.setVisibility(View.VISIBLE);
                getMBinding().rootLayout.setVisibility(View.GONE);
                getMBinding().frameAvatar.setImageResource(R.mipmap.nn0);
                getMBinding().nameText.setVisibility(View.VISIBLE);
                bindTopRank((UserInfo4) rankList.get(0), isLive);
                break;
            // The third slot is hidden and its avatar reset to nn0, so a view reused after a
            // three-entry list does not keep the previous third user's image.
            case 2:
                getMBinding().speakerLayout.setVisibility(View.VISIBLE);
                getMBinding().footerText.setVisibility(View.GONE);
                getMBinding().rootLayout.setVisibility(View.GONE);
                getMBinding().frameAvatar.setImageResource(R.mipmap.nn0);
                getMBinding().nameText.setVisibility(View.VISIBLE);
                bindTopRank((UserInfo4) rankList.get(0), isLive);
                bindSecondRank((UserInfo4) rankList.get(1), isLive);
                break;
            // The third slot is filled inline here and nameText is hidden, the reverse of the one-
            // and two-entry cases.
            default:
                getMBinding().speakerLayout.setVisibility(View.VISIBLE);
                getMBinding().footerText.setVisibility(View.GONE);
                getMBinding().rootLayout.setVisibility(View.VISIBLE);
                getMBinding().nameText.setVisibility(View.GONE);
                bindTopRank((UserInfo4) rankList.get(0), isLive);
                bindSecondRank((UserInfo4) rankList.get(1), isLive);
                UserInfo4 user = (UserInfo4) rankList.get(2);
                loadAvatar(getMBinding().frameAvatar, user.getAvatarUrl(), user.getAvatarFrame());
                getMBinding().titleText.setText(user.getNickname());
                setRankBadge(user.getAge(), getMBinding().infoText, user.isFemale());
                getMBinding().statusText.setText(UiUtils.formatCountKLarge(user.getDisplayCoins()));
                // Users are ranked by cash level and others by specie level. The last argument
                // marks the non-user case.
                LevelIcons.loadLevelIcon(user.isUser() ? user.getCashLevel() : user.getSpecieLevel(), getMBinding().badgeIcon, !user.isUser());
                getMBinding().effectView.setOnClickListener(new ActionClickListener(4, user, this));
                getMBinding().ringIcon.setImageResource(RankBadgeHelper.badgeResource(3, isLive));
                break;
        }

        // Runs after the switch for every list size, so the three header icons always follow
        // isLive.
        if (isLive) {
            getMBinding().headerIcon.setImageResource(R.mipmap.nn6);
            getMBinding().leftIcon.setImageResource(R.mipmap.nn8);
            getMBinding().rightIcon.setImageResource(R.mipmap.nn_);
        } else {
            getMBinding().headerIcon.setImageResource(R.mipmap.nn1);
            getMBinding().leftIcon.setImageResource(R.mipmap.nn9);
            getMBinding().rightIcon.setImageResource(R.mipmap.nn3);
        }
    }

    /**
     * Fills the first slot, and badgeResource(1, isLive) picks its badge. bindSecondRank and the
     * default branch repeat this pattern with 2 and 3.
     */
    public final void bindTopRank(UserInfo4 user, boolean isLive) {
        loadAvatar(getMBinding().nameAvatar, user.getAvatarUrl(), user.getAvatarFrame());
        getMBinding().micLabel.setText(user.getNickname());
        setRankBadge(user.getAge(), getMBinding().micText, user.isFemale());
        getMBinding().micSubtext.setText(UiUtils.formatCountKLarge(user.getDisplayCoins()));
        LevelIcons.loadLevelIcon(user.isUser() ? user.getCashLevel() : user.getSpecieLevel(), getMBinding().micIcon, !user.isUser());
        getMBinding().divider.setOnClickListener(new DispatchingClickListener(6, user, this));
        getMBinding().micIconAlt.setImageResource(RankBadgeHelper.badgeResource(1, isLive));
    }

    public final void bindSecondRank(UserInfo4 user, boolean isLive) {
        loadAvatar(getMBinding().avatarView, user.getAvatarUrl(), user.getAvatarFrame());
        getMBinding().speakerLabel.setText(user.getNickname());
        setRankBadge(user.getAge(), getMBinding().speakerText, user.isFemale());
        getMBinding().speakerSubtext.setText(UiUtils.formatCountKLarge(user.getDisplayCoins()));
        LevelIcons.loadLevelIcon(user.isUser() ? user.getCashLevel() : user.getSpecieLevel(), getMBinding().speakerIcon, !user.isUser());
        getMBinding().background.setOnClickListener(new ClickListener(5, user, this));
        getMBinding().speakerIconAlt.setImageResource(RankBadgeHelper.badgeResource(2, isLive));
    }

    /**
     * Picks the background and icon by isFemale and shows value as text. For example, 24 with
     * isFemale true gives "24" on eay with nxc on the left. Callers pass getAge().
     */
    public final void setRankBadge(int value, TextView textView, boolean isFemale) {
        Drawable icon;
        if (isFemale) {
            textView.setBackgroundResource(R.drawable.eay);
            icon = ResourcesCompat.getDrawable(getResources(), R.mipmap.nxc, null);
        } else {
            textView.setBackgroundResource(R.drawable.ej2);
            icon = ResourcesCompat.getDrawable(getResources(), R.mipmap.nxd, null);
        }
        // Sets all four compound drawables at once, which clears any top, right or bottom icon set
        // earlier.
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        textView.setText(String.valueOf(value));
    }

    /**
     * A null avatarFrame leaves rscUrl and rscType null, so only the plain avatar URL is passed
     * along with the nlp mipmap wrapped in an ImageSource.
     */
    public static void loadAvatar(AvatarImageView avatarView, String url, BagResItem avatarFrame) {
        String rscUrl = null;
        String rscType = null;
        if (avatarFrame != null) {
            rscUrl = avatarFrame.getRscUrl();
            rscType = avatarFrame.getRscType();
        }
        Integer num = Integer.valueOf(R.mipmap.nlp);
        avatarView.loadAvatar(url, rscUrl, rscType, 0f, new ImageSource(num), true);
    }

    private final LiveMicContentBinding getMBinding() {
        return (LiveMicContentBinding) this.mBindingLazy.getValue();
    }

    /**
     * Returns the stored listener through an unchecked cast from the setter's wildcard type.
     */
    public final Function1<String, Unit> getOnHeaderItemClickListener() {
        return (Function1<String, Unit>) onHeaderItemClickListener;
    }

    public final void setOnHeaderItemClickListener(Function1<? super String, Unit> listener) {
        this.onHeaderItemClickListener = listener;
    }
}
