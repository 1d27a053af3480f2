/*
 * Abstract binding for a user item layout with ten included bindings and ten direct views,
 * registered with the base as ten local fields. The constructor stores each argument, then lifts
 * each include's root view into a typed field, and finally gives five of those roots a second
 * name. Every include argument is dereferenced, so a null one throws NullPointerException during
 * construction. Subclasses thus reach both the include bindings and their root views without
 * casting.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.internal.widget.textview.CustomImgAndTextView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class UserItemBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Its root is exposed below as dividerView, typed as a plain View.
     */
    public final IncludeHeaderBinding2 includeHeader;
    public final ImageView avatarImage;
    public final ImageView badgeImage;
    public final IncludeFooterBinding includeFooter;
    public final ImageView iconImage;
    public final ImageView coverImage;
    public final IncludeTopBinding includeTop;
    public final IncludeStatusBinding includeStatus;
    public final IncludeMediaBinding includeMedia;
    public final IncludeTagBinding includeTag;
    public final LinearLayout infoContainer;
    /**
     * animatedBadge and animatedCover are SVGAImageView instances passed directly, unlike
     * extraAnimation, which is taken from includeExtra.
     */
    public final SVGAImageView animatedBadge;
    public final IncludeExtraBinding includeExtra;
    public final SVGAImageView animatedCover;
    public final TextView nameText;
    public final IncludeActionBinding includeAction;
    public final IncludeDetailBinding includeDetail;
    public final CustomImgAndTextView contentText;
    public final IncludeLabelBinding includeLabel;
    /**
     * This field and the nine after it hold the include roots, set only from the include arguments
     * and never passed in directly.
     */
    public final View dividerView;
    public final ImageView footerImage;
    public final ImageView topImage;
    public final ImageView statusImage;
    public final ImageView mediaImage;
    public final ImageView tagImage;
    public final SVGAImageView extraAnimation;
    public final TextView actionText;
    public final TextView timeText;
    public final ProgressBar labelProgress;
    /** The include-root images under the names the reco video cards use (RecoVideoAdapter, RecoJoinClick). */
    public final ImageView tagIcon;
    public final ImageView vipIcon;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView extraIcon;

    public UserItemBindingBase(Object bindingComponent, View root,
                               ConstraintLayout rootLayout,
                               IncludeHeaderBinding2 includeHeader,
                               ImageView avatarImage,
                               ImageView badgeImage,
                               IncludeFooterBinding includeFooter,
                               ImageView iconImage,
                               ImageView coverImage,
                               IncludeTopBinding includeTop,
                               IncludeStatusBinding includeStatus,
                               IncludeMediaBinding includeMedia,
                               IncludeTagBinding includeTag,
                               LinearLayout infoContainer,
                               SVGAImageView animatedBadge,
                               IncludeExtraBinding includeExtra,
                               SVGAImageView animatedCover,
                               TextView nameText,
                               IncludeActionBinding includeAction,
                               IncludeDetailBinding includeDetail,
                               CustomImgAndTextView contentText,
                               IncludeLabelBinding includeLabel) {
        super(bindingComponent, root, 10);
        this.rootLayout = rootLayout;
        this.includeHeader = includeHeader;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.includeFooter = includeFooter;
        this.iconImage = iconImage;
        this.coverImage = coverImage;
        this.includeTop = includeTop;
        this.includeStatus = includeStatus;
        this.includeMedia = includeMedia;
        this.includeTag = includeTag;
        this.infoContainer = infoContainer;
        this.animatedBadge = animatedBadge;
        this.includeExtra = includeExtra;
        this.animatedCover = animatedCover;
        this.nameText = nameText;
        this.includeAction = includeAction;
        this.includeDetail = includeDetail;
        this.contentText = contentText;
        this.includeLabel = includeLabel;

        // The root types come from each include: the header gives a View, extra an SVGAImageView,
        // action and detail TextViews, label a ProgressBar, and the other five ImageViews.
        this.dividerView = includeHeader.root;
        this.footerImage = includeFooter.root;
        this.topImage = includeTop.root;
        this.statusImage = includeStatus.root;
        this.mediaImage = includeMedia.root;
        this.tagImage = includeTag.root;
        this.extraAnimation = includeExtra.root;
        this.actionText = includeAction.root;
        this.timeText = includeDetail.root;
        this.labelProgress = includeLabel.root;
        // These aliases read fields assigned just above, so they must stay after them. tagIcon is
        // includeTag's root, vipIcon includeTop's, leftIcon includeFooter's, rightIcon
        // includeStatus's and extraIcon includeMedia's.
        this.tagIcon = this.tagImage;
        this.vipIcon = this.topImage;
        this.leftIcon = this.footerImage;
        this.rightIcon = this.statusImage;
        this.extraIcon = this.mediaImage;
    }
}
