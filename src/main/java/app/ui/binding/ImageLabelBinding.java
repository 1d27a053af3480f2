/*
 * Holds the views of a layout with an icon, a label and an included info block. The block's value
 * text is copied into its own field, so callers reach it directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView label;

  public final ImageBinding3 infoBlock;

  public final TextView valueText;

  public ImageLabelBinding(Object _bindingComponent, View _root,
      ImageView iconView, TextView label, ImageBinding3 infoBlock) {
    super(_bindingComponent, _root, 1);
    this.iconView = iconView;
    this.label = label;
    this.infoBlock = infoBlock;
    // Read during construction, so infoBlock must be non-null here.
    this.valueText = infoBlock.valueText;
  }
}
