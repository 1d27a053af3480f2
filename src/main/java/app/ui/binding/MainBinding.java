/*
 * Looks up the user info screen's views once by id from an inflated root and keeps them in public
 * final fields, plus four alias fields that point at some of the same views. inflate expands a
 * fixed layout and hands the root to bind, which calls the protected constructor. The constructor
 * does every lookup, so all fields are filled as soon as the object exists. The model field is set
 * only through setModel or by direct assignment, and nothing in this class reads it.
 */
package app.ui.binding;

import app.moment.preview.UserInfoActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;
import com.opensource.svgaplayer.SVGAImageView;

import app.databinding.RootOnlyBinding;

/**
 * Binding of the user info screen (UserInfoActivity): the collapsing header (cover, avatar, name,
 * badges, status), the tabs with their pager and the bottom bar (chat, video call), found by id.
 */
public class MainBinding extends RootOnlyBinding {
    /**
     * Fixed at 0 in the static block; not read here.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Null until setModel or a direct assignment sets it.
     */
    public UserInfoActivity model;
    @NonNull public final AppBarLayout appBarLayout;
    @NonNull public final Toolbar tlUserInfo;
    @NonNull public final View hide;
    @NonNull public final ImageView ivBack;
    @NonNull public final TextView tvUserName;
    @NonNull public final ImageView imgCover;
    @NonNull public final AvatarImageView ivAvatar;
    @NonNull public final TextView tvNickname;
    @NonNull public final TextView tvAge;
    @NonNull public final TextView tvOnlineStatus;
    @NonNull public final LottieAnimationView lottieLiveStatus;
    @NonNull public final LottieAnimationView lottiePartyStatus;
    @NonNull public final ImageView ivAdd;
    @NonNull public final ImageView ivVideo;
    @NonNull public final TextView tvIntro;
    @NonNull public final TextView tvCallPrice;
    @NonNull public final TextView tvAddress;
    @NonNull public final TextView tvUid;
    @NonNull public final ImageView ivLevel;
    @NonNull public final ImageView ivRealAuth;
    @NonNull public final ImageView ivVip;
    @NonNull public final ImageView ivExperienceCall;
    @NonNull public final ImageView ivTrader;
    @NonNull public final ImageView ivWeeklyStar;
    @NonNull public final ImageView ivCrushButton;
    @NonNull public final ImageView ivCrushGift;
    @NonNull public final TextView tvCrushTag;
    @NonNull public final ImageView ivIntimacySpace;
    @NonNull public final LottieAnimationView lottieLive;
    @NonNull public final LottieAnimationView lottieParty;
    @NonNull public final View liveTagBg;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final ViewPager2 enhancedViewPager2;
    @NonNull public final SVGAImageView clGreetInfo;
    @NonNull public final LinearLayout llBottom;
    @NonNull public final LinearLayout llChat;
    @NonNull public final ImageView chatIcon;
    @NonNull public final ConstraintLayout clVideoCall;
    @NonNull public final ImageView ivCallOffline;
    @NonNull public final View viewCallOnline;
    // The same views under the names AppBarOffsetListener (collapsed toolbar: title, background,
    // back icon) and DispatchRunnable (tab selection) read them by.
    @NonNull public final TextView tagText;
    @NonNull public final View tagView;
    @NonNull public final ImageView tagImage;
    @NonNull public final TabLayout tabs;

    static {
        DEFAULT_VALUE = 0;
    }

    protected MainBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        // Each lookup searches the tree under root and yields null when the id is absent, despite
        // the NonNull marks. The inflated layout must therefore contain every id used here.
        this.appBarLayout = root.findViewById(R.id.appBarLayout);
        this.tlUserInfo = root.findViewById(R.id.tlUserInfo);
        this.hide = root.findViewById(R.id.hide);
        this.ivBack = root.findViewById(R.id.ivBack);
        this.tvUserName = root.findViewById(R.id.tvUserName);
        this.imgCover = root.findViewById(R.id.imgCover);
        this.ivAvatar = root.findViewById(R.id.ivAvatar);
        this.tvNickname = root.findViewById(R.id.tvNickname);
        this.tvAge = root.findViewById(R.id.tvAge);
        this.tvOnlineStatus = root.findViewById(R.id.tvOnlineStatus);
        this.lottieLiveStatus = root.findViewById(R.id.lottieLiveStatus);
        this.lottiePartyStatus = root.findViewById(R.id.lottiePartyStatus);
        this.ivAdd = root.findViewById(R.id.ivAdd);
        this.ivVideo = root.findViewById(R.id.ivVideo);
        this.tvIntro = root.findViewById(R.id.tvIntro);
        this.tvCallPrice = root.findViewById(R.id.tvCallPrice);
        this.tvAddress = root.findViewById(R.id.tvAddress);
        this.tvUid = root.findViewById(R.id.tvUid);
        this.ivLevel = root.findViewById(R.id.ivLevel);
        this.ivRealAuth = root.findViewById(R.id.ivRealAuth);
        this.ivVip = root.findViewById(R.id.ivVip);
        this.ivExperienceCall = root.findViewById(R.id.ivExperienceCall);
        this.ivTrader = root.findViewById(R.id.ivTrader);
        this.ivWeeklyStar = root.findViewById(R.id.ivWeeklyStar);
        this.ivCrushButton = root.findViewById(R.id.ivCrushButton);
        this.ivCrushGift = root.findViewById(R.id.ivCrushGift);
        this.tvCrushTag = root.findViewById(R.id.tvCrushTag);
        this.ivIntimacySpace = root.findViewById(R.id.ivIntimacySpace);
        this.lottieLive = root.findViewById(R.id.lottieLive);
        this.lottieParty = root.findViewById(R.id.lottieParty);
        this.liveTagBg = root.findViewById(R.id.liveTagBg);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.enhancedViewPager2 = root.findViewById(R.id.enhancedViewPager2);
        this.clGreetInfo = root.findViewById(R.id.clGreetInfo);
        this.llBottom = root.findViewById(R.id.llBottom);
        this.llChat = root.findViewById(R.id.llChat);
        this.chatIcon = root.findViewById(R.id.chatIcon);
        this.clVideoCall = root.findViewById(R.id.clVideoCall);
        this.ivCallOffline = root.findViewById(R.id.ivCallOffline);
        this.viewCallOnline = root.findViewById(R.id.viewCallOnline);
        // Assigned after the lookups so they copy views already found. All fields are final, so
        // each alias and its source always name the same view.
        this.tagText = this.tvUserName;
        this.tagView = this.tlUserInfo;
        this.tagImage = this.ivBack;
        this.tabs = this.tabLayout;
    }

    /**
     * The model field is public; setting it through setModel is the binding's variable setter.
     */
    public void setModel(UserInfoActivity model) {
        this.model = model;
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A parent, when given, only supplies layout params;
        // attaching is done with addView below.
        View root = inflater.inflate(R.layout.dc5, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Uses the same path as bind, so an inflated binding and one bound to an existing view are
        // built identically.
        return bind(root);
    }

    @NonNull
    public static MainBinding bind(@NonNull View view) {
        // Creates a new instance on each call, with no cache and no DataBindingComponent. The view
        // must be the root of a layout holding all the ids above.
        return new MainBinding(view, null);
    }
}
