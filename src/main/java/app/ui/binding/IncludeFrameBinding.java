/*
 * Abstract binding base that holds a frame, an image, an included FrameViewModelBinding and a side
 * image. The side image is taken straight from the include's root, so headerBinding must not be
 * null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeFrameBinding extends ViewDataBinding {
   public final FrameLayout frameLayout;
   public final ImageView imageView;
   public final FrameViewModelBinding headerBinding;
   public final ImageView sideImage;

   public IncludeFrameBinding(Object bindingComponent, View root, FrameLayout frameLayout, ImageView imageView, FrameViewModelBinding headerBinding) {
      // The third argument, 1, is the number of observable local fields that the base class tracks
      // for this layout.
      super(bindingComponent, root, 1);
      this.frameLayout = frameLayout;
      this.imageView = imageView;
      this.headerBinding = headerBinding;
      this.sideImage = headerBinding.root;
   }
}
