package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Abstract base for the pager screen; badgeText, pager, avatarImage and svgaView are read out of
 * the included bindings instead of being passed in.
 */
public abstract class SvgaPagerBinding extends ViewDataBinding {
  @NonNull
  public final SvgaHeaderBinding headerBinding;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ListPanelBinding listBinding;

  @NonNull
  public final BottomBarBinding footerBinding;

  @NonNull
  public final FilterBinding filterBinding;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  public SvgaPagerBinding(Object _bindingComponent, View _root,
      SvgaHeaderBinding headerBinding, ImageView logoImage, ListPanelBinding listBinding,
      FilterBinding filterBinding, TextView titleText, TextView subtitleText, View divider,
      BottomBarBinding footerBinding) {
    super(_bindingComponent, _root, 4);
    this.headerBinding = headerBinding;
    this.logoImage = logoImage;
    this.listBinding = listBinding;
    this.filterBinding = filterBinding;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.footerBinding = footerBinding;
    // These reads need filterBinding, footerBinding, headerBinding and listBinding assigned above
    // and non-null; reordering them earlier, or a null include, throws NullPointerException.
    this.badgeText = this.filterBinding.badgeText;
    this.pager = this.footerBinding.pager;
    this.avatarImage = this.headerBinding.avatarImage;
    this.svgaView = this.listBinding.svgaView;
  }

  public static final int layoutId = 0;
}
