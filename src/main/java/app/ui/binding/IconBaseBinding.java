/*
 * Holds the single ImageView of an icon layout and passes 0 observable local fields to the base,
 * since it observes nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBaseBinding extends ViewDataBinding {
  public final ImageView imageView;

  public IconBaseBinding(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
