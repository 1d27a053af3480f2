package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that holds one image view supplied by a subclass and reserves no observable
 * slots.
 */
public abstract class SingleImageBinding2 extends ViewDataBinding {
   public final ImageView imageView;

   public SingleImageBinding2(Object component, View root, ImageView imageView) {
      super(component, root, 0);
      this.imageView = imageView;
   }
}
