/*
 * Abstract data binding base that exposes the one animation view of its layout; it passes zero
 * observable slots to the superclass, so it watches no data.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class AnimationBaseBinding extends ViewDataBinding {
   public final SVGAImageView animationView;

   public AnimationBaseBinding(Object component, View root, SVGAImageView animationView) {
      super(component, root, 0);
      this.animationView = animationView;
   }
}
