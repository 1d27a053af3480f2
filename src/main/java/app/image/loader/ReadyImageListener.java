package app.image.loader;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import xI.X;

import xa.aN_2;

/**
 * Forwards the load outcome to the callback. A null callback is allowed and turns both methods
 * into no-ops apart from the return value.
 */
public final class ReadyImageListener implements aN_2<Drawable> {
   public final ImageLoader.LoadCallback callback;

   public ReadyImageListener(ImageLoader.LoadCallback callback) {
      this.callback = callback;
   }

   @Override
   public final boolean i(Object resource) {
      ImageLoader.LoadCallback currentCallback = this.callback;
      if(currentCallback != null) {
         currentCallback.onSuccess();
      }

      return false;
   }

   @Override
   public final void n(GlideException exception, Object model, X target, boolean isFirstResource) {
      ImageLoader.LoadCallback currentCallback = this.callback;
      if(currentCallback != null) {
         currentCallback.onFailure();
      }

   }
}
