/*
 * Abstract holder for a layout that pairs an included header binding with a frame container. It
 * copies four views out of the header, two of them through the header's nested badge and subtitle
 * bindings, into flat fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final IncludedHeaderBinding headerBinding;

  public final FrameLayout container;

  public final ImageView avatarImage;

  public final TextView titleLabel;

  public final ImageView badgeIcon;

  public final TextView subtitleLabel;

  static {
    DEFAULT_VALUE = 0;
  }

  public ImageTextBinding(Object _bindingComponent, View _root,
      IncludedHeaderBinding headerBinding, FrameLayout container) {
    // 1 is the number of locally observed fields, matching the single header id that
    // FrameHeaderBinding.onFieldChange handles.
    super(_bindingComponent, _root, 1);
    this.headerBinding = headerBinding;
    this.container = container;
    // These reads need a non-null header and non-null badgeBlock and subtitleBlock, or
    // construction throws.
    this.avatarImage = headerBinding.avatarImage;
    this.badgeIcon = headerBinding.badgeBlock.badgeImage;
    this.titleLabel = headerBinding.titleLabel;
    this.subtitleLabel = headerBinding.subtitleBlock.subtitleLabel;
  }
}
