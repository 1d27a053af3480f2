/*
 * Abstract binding whose only view is an ImageView, stored once, with zero observable fields
 * registered.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemImageBaseBinding extends ViewDataBinding {
  public final ImageView image;

  public ItemImageBaseBinding(final Object _bindingComponent, final View _root, final ImageView image) {
    super(_bindingComponent, _root, 0);
    this.image = image;
  }
}
