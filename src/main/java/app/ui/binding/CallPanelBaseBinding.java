/*
 * Gives callers typed access to every view and included sub-binding of the call panel layout.
 * Subclasses resolve the views and pass them in already cast, and the constructor only stores
 * them, so each field is set once and never reassigned. Fourteen of the fields are nested bindings
 * and the rest are plain views, with the root ConstraintLayout first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

public abstract class CallPanelBaseBinding extends ViewDataBinding {
  /**
   * Root of the panel; CallPanelBinding passes mapped slot 0 here.
   */
  public final ConstraintLayout rootLayout;

  public final AvatarImageView avatarLarge;

  public final AvatarImageView avatarSmall;

  /**
   * avatarBase and the other binding-typed fields are child bindings whose own dirty state the
   * subclass polls and flushes.
   */
  public final AvatarBaseBinding avatarBase;

  public final IconBaseBinding iconBinding;

  public final ControlsBinding controls;

  public final ImageView playIcon;

  public final HeaderBinding header;

  public final PhotoBaseBinding photoBase;

  public final ImageView muteIcon;

  public final ImageView backIcon;

  public final ThumbnailBaseBinding thumbnailBase;

  public final OverlayBinding overlay;

  public final ImageView overlayIcon;

  public final StatusBinding status;

  public final TextView timeText;

  public final TextView titleText;

  public final TextBaseBinding textBase;

  public final TextView subtitleText;

  public final SubtitleBaseBinding subtitleBase;

  public final ListBinding list;

  public final SwitchBinding switchView;

  public final ProgressBinding2 progress;

  public final LabelBaseBinding labelBase;

  public final TextView labelTwo;

  public final TextView labelOne;

  public final TextView labelThree;

  // coverIcon is accepted but not kept in a field
  public CallPanelBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      AvatarImageView avatarLarge, AvatarImageView avatarSmall, AvatarBaseBinding avatarBase,
      ImageView coverIcon, IconBaseBinding iconBinding, ControlsBinding controls,
      ImageView playIcon, HeaderBinding header, PhotoBaseBinding photoBase, ImageView muteIcon,
      ImageView backIcon, ThumbnailBaseBinding thumbnailBase, OverlayBinding overlay,
      ImageView overlayIcon, StatusBinding status, TextView timeText, TextView titleText,
      TextBaseBinding textBase, TextView subtitleText, SubtitleBaseBinding subtitleBase,
      ListBinding list, SwitchBinding switchView, ProgressBinding2 progress, TextView labelOne,
      TextView labelTwo, TextView labelThree, LabelBaseBinding labelBase) {
    // The 14 given as the local field count reserves one observable slot per nested binding;
    // CallPanelBinding's onFieldChange handles ids 0 to 13 for them.
    super(_bindingComponent, _root, 14);
    // Arguments are positional and several share a type, so a subclass that swaps two ImageView or
    // TextView arguments compiles but binds the wrong view; labelOne, labelTwo and labelThree come
    // before labelBase in the parameter list.
    this.rootLayout = rootLayout;
    this.avatarLarge = avatarLarge;
    this.avatarSmall = avatarSmall;
    this.avatarBase = avatarBase;
    this.iconBinding = iconBinding;
    this.controls = controls;
    this.playIcon = playIcon;
    this.header = header;
    this.photoBase = photoBase;
    this.muteIcon = muteIcon;
    this.backIcon = backIcon;
    this.thumbnailBase = thumbnailBase;
    this.overlay = overlay;
    this.overlayIcon = overlayIcon;
    this.status = status;
    this.timeText = timeText;
    this.titleText = titleText;
    this.textBase = textBase;
    this.subtitleText = subtitleText;
    this.subtitleBase = subtitleBase;
    this.list = list;
    this.switchView = switchView;
    this.progress = progress;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelBase = labelBase;
  }
}
