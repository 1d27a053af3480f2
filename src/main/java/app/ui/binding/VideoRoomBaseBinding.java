/*
 * Keeps the views of the video room item layout and the ten bindings of its included layouts, all
 * handed in by a subclass that has already found them. The constructor only stores each argument
 * in its field; it looks nothing up and reads nothing from the includes. The local field count of
 * ten reserves one slot per include, so the count and the include list must change together.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.internal.widget.textview.CustomImgAndTextView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Base of the video room item layout: the views and the ten VideoRoom* includes in the slot order
 * VideoRoomBinding passes them. Ten local fields, one per include. The includes hold no view of
 * their own, so nothing is read from them here.
 */
public abstract class VideoRoomBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Field names and include types do not line up: includeHeader holds a VideoRoomTopBinding
     * while includeTop holds a VideoRoomHeaderBinding, and includeMedia, includeAction and
     * includeDetail hold the Detail, Info and Action bindings; go by the type.
     */
    public final VideoRoomTopBinding includeHeader;
    public final ImageView avatarImage;
    public final ImageView badgeImage;
    public final VideoRoomFooterBinding includeFooter;
    public final ImageView iconImage;
    public final ImageView coverImage;
    public final VideoRoomHeaderBinding includeTop;
    public final VideoRoomStatusBinding includeStatus;
    public final VideoRoomDetailBinding includeMedia;
    public final VideoRoomTagBinding includeTag;
    public final LinearLayout infoContainer;
    public final SVGAImageView animatedBadge;
    public final VideoRoomExtraBinding includeExtra;
    public final SVGAImageView animatedCover;
    public final TextView nameText;
    public final VideoRoomInfoBinding includeAction;
    public final VideoRoomActionBinding includeDetail;
    public final CustomImgAndTextView contentText;
    public final VideoRoomLabelBinding includeLabel;

    /**
     * Parameters are positional and several share a type: swapping avatarImage, badgeImage,
     * iconImage or coverImage, or animatedBadge and animatedCover, in a caller still compiles but
     * wires the wrong view into the field.
     */
    protected VideoRoomBaseBinding(Object bindingComponent, View root,
                                   ConstraintLayout rootLayout,
                                   VideoRoomTopBinding includeHeader,
                                   ImageView avatarImage,
                                   ImageView badgeImage,
                                   VideoRoomFooterBinding includeFooter,
                                   ImageView iconImage,
                                   ImageView coverImage,
                                   VideoRoomHeaderBinding includeTop,
                                   VideoRoomStatusBinding includeStatus,
                                   VideoRoomDetailBinding includeMedia,
                                   VideoRoomTagBinding includeTag,
                                   LinearLayout infoContainer,
                                   SVGAImageView animatedBadge,
                                   VideoRoomExtraBinding includeExtra,
                                   SVGAImageView animatedCover,
                                   TextView nameText,
                                   VideoRoomInfoBinding includeAction,
                                   VideoRoomActionBinding includeDetail,
                                   CustomImgAndTextView contentText,
                                   VideoRoomLabelBinding includeLabel) {
        // Ten is the number of include parameters, includeHeader through includeLabel; adding or
        // removing an include means changing this count too.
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
    }
}
