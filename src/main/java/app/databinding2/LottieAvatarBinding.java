/*
 * Abstract data-binding holder that keeps a cover image, an avatar, two text labels, a frame
 * container, a divider and six included bindings. It then copies six child views out of those
 * included bindings into fields of their own: an icon, an avatar badge, two Lottie animation
 * views, an overlay frame and a spacer view. Callers can thus reach those nested views without
 * walking through the included bindings. DEFAULT_STATE is a constant zero assigned in the static
 * block.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

public abstract class LottieAvatarBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;
    public final ImageView coverImage;
    public final ImageThumbBindingBase layoutTop;
    public final AvatarImageView avatarView;
    public final MiddlePanelBinding layoutMiddle;
    public final LottieBindingBase layoutBottom;
    public final LottieOverlayBindingBase layoutStatus;
    public final TextView titleText;
    public final TextView subtitleText;
    public final FrameLayout frameContainer;
    public final FrameBindingBase layoutInfo;
    public final View dividerView;
    public final ViewBindingBase layoutFooter;
    public final ImageView iconLeft;
    public final AvatarImageView avatarBadge;
    public final LottieAnimationView lottieEffect;
    public final LottieAnimationView lottieLoading;
    public final FrameLayout frameOverlay;
    public final View spacerView;

    static {
        DEFAULT_STATE = 0;
    }

    public LottieAvatarBinding(final Object _bindingComponent, final View _root, final ImageView coverImage,
                               final ImageThumbBindingBase layoutTop, final AvatarImageView avatarView,
                               final MiddlePanelBinding layoutMiddle, final LottieBindingBase layoutBottom,
                               final LottieOverlayBindingBase layoutStatus, final TextView titleText,
                               final TextView subtitleText, final FrameLayout frameContainer,
                               final FrameBindingBase layoutInfo, final View dividerView,
                               final ViewBindingBase layoutFooter) {
        // The observed-field count of 6 matches the six included bindings passed in.
        super(_bindingComponent, _root, 6);
        this.coverImage = coverImage;
        this.layoutTop = layoutTop;
        this.avatarView = avatarView;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.layoutStatus = layoutStatus;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.frameContainer = frameContainer;
        this.layoutInfo = layoutInfo;
        this.dividerView = dividerView;
        this.layoutFooter = layoutFooter;
        // From here on every included binding is dereferenced, so none of the six may be null when
        // this constructor runs.
        this.iconLeft = layoutTop.imageView;
        this.avatarBadge = layoutMiddle.avatarBadge;
        this.lottieEffect = layoutBottom.lottieView;
        // Both Lottie fields read a field named lottieView, but from different bindings:
        // lottieEffect from layoutBottom, lottieLoading from layoutStatus.
        this.lottieLoading = layoutStatus.lottieView;
        this.frameOverlay = layoutInfo.frameContainer;
        // spacerView takes the footer binding's field named rootView, not a view found inside that
        // layout by id.
        this.spacerView = layoutFooter.rootView;
    }
}
