/*
 * Holds direct references to the views of a profile layout so callers can reach them without
 * walking nested bindings. The constructor takes three bindings plus a few views, then copies most
 * of its fields out of avatarBinding and profileBinding, including profileBinding.lottiePanel and
 * several of profileBinding's own nested bindings. The resulting fields point at the same view
 * objects those nested bindings own, so both routes reach the same widgets. A subclass supplies
 * the binding logic, since this class leaves ViewDataBinding's abstract methods to it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

import app.databinding2.AvatarBinding3;

public abstract class AvatarProfileBinding extends ViewDataBinding {

    /**
     * Every field is final and assigned once in the constructor; only rootView, avatarBinding,
     * profileBinding and avatarImage come straight from parameters, the rest are read out of those
     * bindings.
     */
    public final ImageView blockIcon;
    public final ImageView verifiedIcon;
    public final ImageView vipIcon;
    public final ImageView genderIcon;
    public final ImageView onlineIcon;
    public final TextView bioText;
    public final ConstraintLayout nameContainer;
    public final TextView tagText;
    public final TextView scoreText;
    public final TextView signText;
    public final AvatarBinding3 avatarBinding;
    public final TextView idText;
    public final LinearLayout infoRow;
    public final TextView ageText;
    public final ImageView chatIcon;
    public final LinearLayout nameRow;
    public final MainLayoutBaseBinding profileBinding;
    public final ImageView followIcon;
    public final TextView cityText;
    public final ImageView giftIcon;
    public final ImageView cameraIcon;
    public final ImageView micIcon;
    public final AvatarImageView avatarImage;
    public final LinearLayout statusRow;
    public final ImageView levelBadge;
    public final View rootView;
    public final TextView nameText;
    public final ImageView badgeView;

    public AvatarProfileBinding(Object bindingComponent, View root, View rootView, AvatarBinding3 avatarBinding, MainLayoutBaseBinding profileBinding, AvatarImageView avatarImage) {
        // The 2 passed to ViewDataBinding is the count of local observable fields a subclass can
        // track.
        super(bindingComponent, root, 2);
        this.rootView = rootView;
        this.avatarBinding = avatarBinding;
        this.profileBinding = profileBinding;
        this.avatarImage = avatarImage;
        // The frame image comes from the avatar view's getter, so avatarBinding.avatarView must
        // already be constructed and non-null when this constructor runs.
        this.badgeView = avatarBinding.avatarView.getAvatarFrameImage();
        this.infoRow = profileBinding.headerLayout;
        // Read into a local once so the name-row fields below all come from the same panel binding
        // instance.
        LottieBaseBinding lottiePanel = profileBinding.lottiePanel;
        this.nameRow = lottiePanel.rootLayout;
        this.nameContainer = lottiePanel.contentLayout;
        this.levelBadge = lottiePanel.iconView;
        this.statusRow = lottiePanel.actionLayout;
        TextView levelText = lottiePanel.iconBinding.textView;
        TextView statusText = lottiePanel.badgeBinding.textView;
        this.nameText = lottiePanel.titleView;
        this.genderIcon = profileBinding.leftIcon;
        this.vipIcon = profileBinding.rightIcon;
        this.verifiedIcon = profileBinding.centerIcon;
        this.onlineIcon = profileBinding.stateBinding.imageView;
        this.cameraIcon = profileBinding.toolbarBinding.imageView;
        this.micIcon = profileBinding.thumbImage;
        this.giftIcon = profileBinding.previewBinding.imageView;
        this.chatIcon = profileBinding.chipBinding.imageView;
        this.followIcon = profileBinding.menuBinding.imageView;
        this.blockIcon = profileBinding.imageBinding.imageView;
        this.ageText = profileBinding.titleBinding.textView;
        this.cityText = profileBinding.sheetBinding.textView;
        this.bioText = profileBinding.captionText;
        this.tagText = profileBinding.counterBinding.textView;
        this.scoreText = profileBinding.subtitleBinding.textView;
        this.signText = profileBinding.valueText;
        this.idText = profileBinding.hintText;
    }

    static {
        // The static block is the only assignment, so bindingIndex is always 0.
        bindingIndex = 0;
    }

    public static final int bindingIndex;

}
