/*
 * Supplies full-screen profile cards to SwipeCardLayout from a list of UserInfo. createView
 * inflates a card, sizes its root to the screen and stores the data binding as the view's tag. It
 * then attaches click listeners and an animation callback, each holding that binding and this
 * adapter. bindView reads the tag back, fills the card from one user, loads the session user's
 * avatar into the toolbar icon, resets the animation tag to FALSE and asks the shared SVGA parser
 * to load a fixed asset. SwipeCardCallback later reads the user from rootLayout's tag and passes
 * it to onSwipeCallback, so bindView must run before any animation finishes.
 */
package app.chat.list;

import app.status2.UserSessionManager;
import app.ui.binding.ProfileCardBaseBinding;
import app.upload.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.videocall.R;
import com.meldedor.videocall.internal.widget.swipecard.SwipeCardLayout;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.UserProperties;
import com.netease.nim.base.common.util.ScreenUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;

import java.util.LinkedList;

import unnamed.ModArithmetic;
import androidx.databinding.DataBindingUtil;

/**
 * Swipe card adapter for user discovery cards
 */
public final class SwipeCardAdapter extends SwipeCardLayout.CardAdapter<UserInfo> {
    public final LinkedList<UserInfo> cards;
    public final Context context;
    /**
     * Receives a String and the card's user. SwipeCardCallback calls it when a card's animation
     * finishes with its tag set to TRUE.
     */
    public final kotlin.jvm.functions.Function2<String, UserInfo, kotlin.Unit> onSwipeCallback;
    /**
     * Created once and reused by every bindView call.
     */
    public final SVGAParser svgaParser;

    public SwipeCardAdapter(Context context, kotlin.jvm.functions.Function2<String, UserInfo, kotlin.Unit> onSwipeCallback) {
        // Cards start empty and are added to this list later.
        this(context, onSwipeCallback, new LinkedList<>());
    }

    // The same list is handed to the base adapter and kept here.
    private SwipeCardAdapter(Context context, kotlin.jvm.functions.Function2<String, UserInfo, kotlin.Unit> onSwipeCallback, LinkedList<UserInfo> cards) {
        super(cards);
        this.cards = cards;
        this.context = context;
        this.onSwipeCallback = onSwipeCallback;
        this.svgaParser = new SVGAParser(context);
    }

    @Override
    public View createView() {
        // The view is inflated without a parent. The cast of rootLayout's params therefore
        // requires rootLayout to sit inside a FrameLayout in this layout.
        View itemView = InflaterProvider.from(this.context).inflate(R.layout.n8m, null);
        ViewDataBinding binding = DataBindingUtil.bind(itemView);
        ProfileCardBaseBinding bindingBase = (ProfileCardBaseBinding) binding;
        ViewGroup.LayoutParams rootParams = bindingBase.rootLayout.getLayoutParams();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootParams;
        // Every card covers the full screen width and display height.
        layoutParams.width = ScreenUtil.screenWidth;
        layoutParams.height = ScreenUtil.getDisplayHeight();
        bindingBase.rootLayout.setLayoutParams(layoutParams);
        // bindView finds the card's views only through this tag.
        itemView.setTag(bindingBase);
        // Each listener is given the clicked view, the shared binding and this adapter.
        bindingBase.avatarImage.setOnClickListener(new FakeMatchClickListener(bindingBase.avatarImage, bindingBase, this));
        bindingBase.tagText.setOnClickListener(new FakeMatchTextClickListener(bindingBase.tagText, bindingBase, this));
        bindingBase.infoText.setOnClickListener(new FakeMatchTextClickListener(bindingBase.infoText, bindingBase, this));
        bindingBase.coverImage.setOnClickListener(new FakeMatchClickListener(bindingBase.coverImage, bindingBase, this));
        bindingBase.effectAnim.setOnClickListener(new SvgaClickListener(bindingBase.effectAnim, bindingBase, this));
        bindingBase.effectAnim.setCallback(new SwipeCardCallback(bindingBase, this));
        return bindingBase.getRoot();
    }

    @Override
    public void bindView(View view, int index, UserInfo data) {
        ProfileCardBaseBinding binding;
        UserInfo userInfo = (UserInfo) data;
        // A null user leaves the card showing whatever it last displayed.
        if (userInfo == null) {
            return;
        }
        Object tag = view != null ? view.getTag() : null;
        // Views that did not come from createView carry no binding tag and are left untouched.
        if (!(tag instanceof ProfileCardBaseBinding)) {
            binding = null;
        } else {
            binding = (ProfileCardBaseBinding) tag;
        }
        if (binding == null) {
            return;
        }
        // Kept on the root so the animation callback can recover the user this card currently
        // shows.
        binding.rootLayout.setTag(userInfo);
        ImageLoader.loadAvatar(this.context, binding.avatarImage, userInfo.getAvatarUrl(), null, null, 24);
        // For example, nickname "Ann" with age 25 shows "Ann,25", while age 0 shows just "Ann".
        String displayName = userInfo.getAge() > 0 ? userInfo.getNickName() + "," + userInfo.getAge() : userInfo.getNickName();
        binding.tagText.setText(displayName);
        // INVISIBLE rather than GONE, so an empty address keeps its space in the layout.
        if (userInfo.getAddressNew().length() == 0) {
            binding.infoText.setVisibility(View.INVISIBLE);
        } else {
            binding.infoText.setVisibility(View.VISIBLE);
            binding.infoText.setText(userInfo.getAddressNew());
        }
        Context context = this.context;
        ImageView toolbarIcon = binding.toolbarIcon;
        UserSessionManager.INSTANCE.getClass();
        // The toolbar icon shows the signed-in user's avatar, not the card's. If there is no
        // profile or avatar URL, an empty string is passed.
        UserProperties userProperties = UserSessionManager.INSTANCE.getUserInfo();
        String avatarUrl;
        if (userProperties == null || (avatarUrl = userProperties.getAvatarUrl()) == null) {
            avatarUrl = new String(new char[0]);
        }
        ImageLoader.loadRounded(context, toolbarIcon, avatarUrl, 12.0f, R.mipmap.nnv);
        ImageLoader.loadRounded(this.context, binding.coverImage, userInfo.getAvatarUrl(), 12.0f, R.mipmap.nnv);
        // These four views are hidden on every bind, whatever the user.
        binding.statsText.setVisibility(View.GONE);
        binding.nameText.setVisibility(View.GONE);
        binding.footerDivider.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
        // Reset on each bind so a recycled card never carries a TRUE tag over from its previous
        // user.
        binding.effectAnim.setTag(Boolean.FALSE);
        binding.effectAnim.setLoops(-1);
        // Builds the 39-character asset name with the same character shift used for the other
        // labels.
        char[] chars = new char[39];
        // Shift printable characters back within the 33..126 range
        for (int position = 0; position < 39; position++) {
            int charAt = "cpko1cpkoahcmgaocvejauetqnnawpnkmg0uxic".charAt(position);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = ModArithmetic.sumMod(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[position] = (char) charAt;
        }
        String assetName = new String(chars);
        SVGAImageView effectAnim = binding.effectAnim;
        // A new parse request is made on every bind. The result goes to a SvgaGiftCallback that
        // holds this card's animation view.
        SVGAParser.i(this.svgaParser, assetName, new SvgaGiftCallback(effectAnim));
    }
}
