/*
 * Glide request listener that forwards load success and failure to an optional
 * ImageLoader.LoadCallback. On failure it also writes a log line built from StringTable text, the
 * tag given at construction and the exception message. Both callbacks return false, so Glide still
 * carries out its default handling and sets the resource or error on the target.
 */
package app.image.loader;

import activity.CommonHelper;
import activity.MiscUtils;

import app.crypto.StringTable;

import app.ui4.AppLog;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.RequestListener;

public final class LoggingImageListener implements RequestListener<Drawable> {
   /**
    * May be null; each callback checks it before calling it.
    */
   public final ImageLoader.LoadCallback callback;
   public final String tag;

   public LoggingImageListener(String tag, ImageLoader.LoadCallback callback) {
      this.tag = tag;
      this.callback = callback;
   }

   @Override
   public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      ImageLoader.LoadCallback currentCallback = this.callback;
      boolean result = false;
      if(currentCallback != null) {
         currentCallback.onSuccess();
      }

      return result;
   }

   @Override
   public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
      String debugTag = AppLog.debugTag;
      String logTag = StringTable.decodeText("InkfgWvkn");
      StringBuilder builder = new StringBuilder();
      builder.append(StringTable.decodeText("wtn< "));
      MiscUtils.appendDecodedPair(builder, this.tag, " .gttqt< ");
      // A null exception yields a null message rather than a call to getMessage on null.
      CommonHelper.appendAndLog(builder, exception == null?null:exception.getMessage(), logTag);
      ImageLoader.LoadCallback currentCallback = this.callback;
      if(currentCallback != null) {
         currentCallback.onFailure();
      }
      return false;
   }
}
