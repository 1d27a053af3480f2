package app.ui.binding;

import app.moment.preview.UserInfoActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;
import com.meldedor.videocall.lib_commons.widget.BgToolView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Abstract binding for the user info screen. Many fields are shortcuts to views that live inside
 * nested included bindings.
 */
public abstract class MainBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public UserInfoActivity model;
    public final ConstraintLayout rootLayout;
    public final PagerBinding headerLayout;
    public final ImageView backImage;
    public final ImageView shareImage;
    public final ImageView closeImage;
    public final SvgaBinding profileLayout;
    public final BaseSvgaBinding menuLayout;
    public final TabBinding toolbarLayout;
    public final TextView titleText;
    public final TitleBarBinding contentLayout;
    public final ConstraintLayout bottomLayout;
    public final AppBarLayout appBar;
    public final BgToolView bgTool;
    public final ImageView avatarIcon;
    public final ImageView likeImage;
    public final AppCompatImageView coinImage;
    public final ImageView closeIcon;
    public final AppCompatImageView medalImage;
    public final ImageView starImage;
    public final TextView nameText;
    public final TextView fansText;
    public final TextView followText;
    public final TextView levelText;
    public final TextView scoreText;
    public final TextView rankText;
    public final TabLayout tabs;
    public final ConstraintLayout giftLayout;
    public final LottieAnimationView giftAnimation;
    public final LottieAnimationView effectAnimation;
    public final TextView giftNameText;
    public final ImageView giftImage;
    public final ImageView giftBadge;
    public final LottieAnimationView rocketAnimation;
    public final TextView rocketText;
    public final AvatarImageView avatarView;
    public final LottieAnimationView bannerAnimation;
    public final LottieAnimationView frameAnimation;
    public final ImageView tagImage;
    public final ImageView tagIcon;
    public final ConstraintLayout tagLayout;
    public final TextView tagText;
    public final Toolbar toolbar;
    public final ViewPager2 pager;
    public final SVGAImageView svgaImage;
    public final SVGAImageView svgaEffect;
    public final LinearLayout listLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public MainBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, PagerBinding headerLayout, ImageView backImage, ImageView shareImage, ImageView closeImage, SvgaBinding profileLayout, BaseSvgaBinding menuLayout, TabBinding toolbarLayout, TextView titleText, TitleBarBinding contentLayout, ConstraintLayout bottomLayout) {
        // 5 is the number of local observable fields the base class tracks for this binding.
        super(bindingComponent, root, 5);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.closeImage = closeImage;
        this.profileLayout = profileLayout;
        this.menuLayout = menuLayout;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        // Everything from appBar to toolbar is reached through headerLayout.toolbar. Each link in
        // these chains is dereferenced without a null check, so a missing nested binding throws
        // NullPointerException.
        ToolbarBinding2 toolbarBinding = headerLayout.toolbar;
        // The fields hold references to the same view objects as the nested bindings. Changing the
        // view through either path affects the one view.
        this.appBar = toolbarBinding.appBar;
        this.bgTool = toolbarBinding.header.bgTool;
        BaseVideoCallBinding actions = toolbarBinding.actions;
        ConstraintLayout actionsLayout = actions.rootLayout;
        this.avatarIcon = actions.avatarIcon;
        this.likeImage = actions.iconBinding.likeImage;
        this.coinImage = actions.coinImage;
        this.closeIcon = actions.closeIcon;
        this.medalImage = actions.avatarBinding.medalImage;
        this.starImage = actions.coverBinding.starImage;
        this.nameText = actions.statusBinding.nameText;
        this.fansText = actions.fansBinding.fansText;
        this.followText = actions.followText;
        this.levelText = actions.levelBinding.levelText;
        this.scoreText = actions.scoreText;
        this.rankText = actions.rankBinding.rankText;
        this.tabs = actions.tabLayout;
        // The gift views come from a second level of nesting: gift binding, then its action, badge
        // and rocket bindings.
        BadgeBinding2 giftBinding = toolbarBinding.giftBinding;
        this.giftLayout = giftBinding.giftLayout;
        this.giftAnimation = giftBinding.giftAnimation;
        ActionBinding actionBinding = giftBinding.actionBinding;
        this.effectAnimation = actionBinding.effectAnimation;
        this.giftNameText = actionBinding.giftNameText;
        this.giftImage = giftBinding.giftImage;
        this.giftBadge = giftBinding.badgeBinding.giftBadge;
        this.rocketAnimation = giftBinding.rocketBinding.rocketAnimation;
        this.rocketText = giftBinding.rocketTextBinding.rocketText;
        this.avatarView = toolbarBinding.menu.avatarView;
        this.bannerAnimation = toolbarBinding.animation;
        this.frameAnimation = toolbarBinding.title.frameAnimation;
        // The tag views come from toolbarBinding.subtitle and its two nested bindings.
        SideBarBinding subtitle = toolbarBinding.subtitle;
        this.tagImage = subtitle.tagImage;
        this.tagIcon = subtitle.tagIconBinding.tagIcon;
        this.tagLayout = subtitle.tagLayout;
        this.tagText = subtitle.tagTextBinding.tagText;
        this.toolbar = toolbarBinding.toolbar;
        // pager is taken from headerLayout directly, not from its toolbar.
        this.pager = headerLayout.pager;
        this.svgaImage = profileLayout.image;
        this.svgaEffect = menuLayout.svgaView;
        // The tab text is read but not stored in any field.
        TextView tabText = toolbarLayout.tabText;
        this.listLayout = contentLayout.listLayout;
    }

    /**
     * The model field is public, but setting the model goes through this abstract method, which
     * the concrete binding implements.
     */
    public abstract void setModel(UserInfoActivity model);
}
