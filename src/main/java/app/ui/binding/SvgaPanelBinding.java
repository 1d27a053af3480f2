/*
 * Gives typed access to a panel with two SVGA animation views, an image, a caption and two
 * included bindings. The constructor stores what it is given and takes the second SVGA view from
 * the included cover binding rather than from a parameter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaPanelBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout rootLayout;

  public final ImageOnlyBinding4 preview;

  public final SVGAImageView svgaTwo;

  public final ImageView imageView;

  public final TextView caption;

  public final AnimationBaseBinding cover;

  public final SVGAImageView svgaOne;

  static {
    DEFAULT_VALUE = 0;
  }

  public SvgaPanelBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      ImageOnlyBinding4 preview, ImageView imageView, SVGAImageView svgaOne, AnimationBaseBinding cover,
      TextView caption) {
    // Two observable local fields, matching the two included bindings, preview and cover.
    super(_bindingComponent, _root, 2);
    this.rootLayout = rootLayout;
    this.preview = preview;
    this.imageView = imageView;
    this.svgaOne = svgaOne;
    this.cover = cover;
    this.caption = caption;
    ImageView previewImage = preview.imageView;
    // svgaTwo is read from cover, so cover must be non-null when this constructor runs.
    this.svgaTwo = this.cover.animationView;
  }
}
