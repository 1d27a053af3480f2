/*
 * Holds a layout's ImageView in a final field; the 0 passed to super registers no observable
 * fields with ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBaseB extends ViewDataBinding {
  public final ImageView imageView;

  public ImageBindingBaseB(Object component_, View root_,
        ImageView imageView) {
    super(component_, root_, 0);
    this.imageView = imageView;
  }

}
