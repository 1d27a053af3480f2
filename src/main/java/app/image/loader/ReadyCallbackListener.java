/*
 * Glide request listener that only relays the result of an image load to an optional
 * ImageLoader.LoadCallback: onSuccess when the resource is ready and onFailure when loading fails.
 * A null callback makes both methods do nothing. Each method returns false, so Glide still
 * delivers the image or the error to its target as usual.
 */
package app.image.loader;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.RequestListener;

public final class ReadyCallbackListener implements RequestListener<Drawable> {
   public final ImageLoader.LoadCallback callback;

   public ReadyCallbackListener(ImageLoader.LoadCallback callback) {
      this.callback = callback;
   }

   @Override
   public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      ImageLoader.LoadCallback currentCallback = this.callback;
      if(currentCallback != null) {
         currentCallback.onSuccess();
      }

      return false;
   }

   @Override
   public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
      ImageLoader.LoadCallback currentCallback = this.callback;
      if(currentCallback != null) {
         currentCallback.onFailure();
      }
      return false;
   }
}
