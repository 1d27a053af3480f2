/*
 * Gathers the views and nested bindings of one included layout so its parent binding can reach
 * them by name. The constructor hands bindingComponent, rootView and localFieldCount to
 * ViewDataBinding. It then copies each of its 27 remaining arguments into the final field of the
 * same name, so every field is set exactly once and is read-only afterwards. Of those fields, 14
 * are nested bindings of other included layouts and 13 are plain views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

/** Binding of an included layout; its parent layout's binding reads avatarBase, avatarLarge, avatarSmall, controls, coverIcon, header, iconBinding, labelBase, labelOne, labelThree, labelTwo, list, muteIcon, overlay, overlayIcon, photoBase, playIcon, progress, rootLayout, status, subtitleBase, subtitleText, switchView, textBase, thumbnailBase, timeText, titleText. */
public abstract class RecyclerViewBaseBinding extends ViewDataBinding {

    /**
     * This is the first of the 14 fields typed as a nested binding, and the views of the nested
     * layout are reached through it.
     */
    public final AvatarBaseBinding avatarBase;

    public final AvatarImageView avatarLarge;

    public final AvatarImageView avatarSmall;

    public final ControlsBinding controls;

    public final ImageView coverIcon;

    public final HeaderBinding header;

    public final IconBinding5 iconBinding;

    public final LabelBaseBinding labelBase;

    public final TextView labelOne;

    public final TextView labelThree;

    public final TextView labelTwo;

    public final ListBinding list;

    public final ImageView muteIcon;

    public final OverlayBinding overlay;

    public final ImageView overlayIcon;

    public final PhotoBaseBinding2 photoBase;

    public final ImageView playIcon;

    /**
     * The type is ProgressBinding2, so the parent reaches its TextView as progress.text.
     */
    public final ProgressBinding2 progress;

    public final ConstraintLayout rootLayout;

    public final StatusBinding status;

    public final SubtitleBaseBinding2 subtitleBase;

    public final TextView subtitleText;

    public final SwitchViewBinding switchView;

    public final TextBaseBinding7 textBase;

    public final ThumbnailBaseBinding thumbnailBase;

    public final TextView timeText;

    public final TextView titleText;

    /**
     * Arguments are matched to fields by position, and many share a type, so a swapped pair still
     * compiles. For example, labelOne, labelThree and labelTwo come in that order, so a caller
     * passing three labels in counting order would store the second one in labelThree.
     */
    protected RecyclerViewBaseBinding(Object bindingComponent, View rootView, int localFieldCount, AvatarBaseBinding avatarBase, AvatarImageView avatarLarge, AvatarImageView avatarSmall, ControlsBinding controls, ImageView coverIcon, HeaderBinding header, IconBinding5 iconBinding, LabelBaseBinding labelBase, TextView labelOne, TextView labelThree, TextView labelTwo, ListBinding list, ImageView muteIcon, OverlayBinding overlay, ImageView overlayIcon, PhotoBaseBinding2 photoBase, ImageView playIcon, ProgressBinding2 progress, ConstraintLayout rootLayout, StatusBinding status, SubtitleBaseBinding2 subtitleBase, TextView subtitleText, SwitchViewBinding switchView, TextBaseBinding7 textBase, ThumbnailBaseBinding thumbnailBase, TextView timeText, TextView titleText) {
        // Java requires the super call first, so the fields below are still null while
        // ViewDataBinding's constructor runs.
        super(bindingComponent, rootView, localFieldCount);
        this.avatarBase = avatarBase;
        this.avatarLarge = avatarLarge;
        this.avatarSmall = avatarSmall;
        this.controls = controls;
        this.coverIcon = coverIcon;
        this.header = header;
        this.iconBinding = iconBinding;
        this.labelBase = labelBase;
        this.labelOne = labelOne;
        this.labelThree = labelThree;
        this.labelTwo = labelTwo;
        this.list = list;
        this.muteIcon = muteIcon;
        this.overlay = overlay;
        this.overlayIcon = overlayIcon;
        this.photoBase = photoBase;
        this.playIcon = playIcon;
        this.progress = progress;
        this.rootLayout = rootLayout;
        this.status = status;
        this.subtitleBase = subtitleBase;
        this.subtitleText = subtitleText;
        this.switchView = switchView;
        this.textBase = textBase;
        this.thumbnailBase = thumbnailBase;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
