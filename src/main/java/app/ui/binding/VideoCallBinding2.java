/*
 * Abstract holder for a video call layout. It combines five included bindings (top bar, bottom
 * bar, status bar, info bar, avatar block) with directly placed views such as the back image, the
 * controls layout, the preview container and the scroll view. The constructor stores what it is
 * given, then reaches into the included bindings, some through a further nested binding, to copy
 * surface, timer, icon and text views into flat fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.internal.widget.AutoFitSurfaceView;

public abstract class VideoCallBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Taken from topBar's nested frameBlock, not passed in.
   */
  public final AutoFitSurfaceView surfaceView;

  public final TextView tipText;

  public final ItemTitleBinding2 topBar;

  public final FrameLayout previewContainer;

  public final ItemHeaderInfoBinding bottomBar;

  public final TextView durationText;

  public final TextView titleText;

  public final ItemBannerBinding statusBar;

  /**
   * Taken from topBar.
   */
  public final Chronometer timer;

  public final TextView countText;

  public final ItemBodyBinding infoBar;

  public final ImageView muteIcon;

  public final TextView nameText;

  public final TextView rankText;

  public final ItemProgressBinding avatarBlock;

  public final ImageView backImage;

  public final ConstraintLayout controlsLayout;

  public final ImageView cameraIcon;

  public final TextView hintText;

  public final ScrollView scrollView;

  public final ConstraintLayout footerLayout;

  public final ImageView shareIcon;

  static {
    DEFAULT_VALUE = 0;
  }

  public VideoCallBinding2(Object _bindingComponent, View _root,
      ImageView backImage, ConstraintLayout controlsLayout, ItemTitleBinding2 topBar,
      FrameLayout previewContainer, ItemHeaderInfoBinding bottomBar, TextView durationText,
      TextView titleText, ItemBannerBinding statusBar, TextView countText, ItemBodyBinding infoBar,
      TextView nameText, ItemProgressBinding avatarBlock, ScrollView scrollView) {
    // 5 matches the five included bindings passed in.
    super(_bindingComponent, _root, 5);
    this.backImage = backImage;
    this.controlsLayout = controlsLayout;
    this.topBar = topBar;
    this.previewContainer = previewContainer;
    this.bottomBar = bottomBar;
    this.durationText = durationText;
    this.titleText = titleText;
    this.statusBar = statusBar;
    this.countText = countText;
    this.infoBar = infoBar;
    this.nameText = nameText;
    this.avatarBlock = avatarBlock;
    this.scrollView = scrollView;
    // topBar supplies six views, three of them through its nested frameBlock, muteBlock and
    // shareBlock; topBar and all three must be non-null, or construction throws.
    this.surfaceView = topBar.frameBlock.surfaceView;
    this.timer = topBar.timerView;
    this.muteIcon = topBar.muteBlock.muteIcon;
    this.cameraIcon = topBar.cameraIcon;
    this.shareIcon = topBar.shareBlock.shareIcon;
    this.footerLayout = topBar.footerLayout;
    // bottomBar, infoBar and avatarBlock each supply one view and must likewise be non-null.
    this.hintText = bottomBar.hintText;
    TextView yourViewHere = statusBar.statusLabel;
    this.tipText = infoBar.tipText;
    this.rankText = avatarBlock.rankText;
  }
}
