/*
 * A Glide target that runs when an image finishes loading. It caches the drawable under a key in a
 * shared map, sizes it, and places it as a DrawableSpan over a fixed range of a
 * SpannableStringBuilder. It then passes the builder to a callback, so the caller can show the
 * updated text.
 */
package app.ui4;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import java.util.LinkedHashMap;
import java.util.Map;
import text.span.DrawableSpan;

public final class SpanDrawableTarget extends com.bumptech.glide.request.target.CustomTarget {
   public final Map<String, Drawable> drawables;
   public final String key;
   public final int width;
   public final int height;
   public final SpannableStringBuilder builder;
   public final int start;
   public final int end;
   public final kotlin.jvm.functions.Function1<SpannableStringBuilder, kotlin.Unit> callback;

   /**
    * The map is held by reference, so drawables stored here are visible to whoever passed it in.
    */
   public SpanDrawableTarget(LinkedHashMap map, String key, int width, int height, SpannableStringBuilder builder, int start, int end, kotlin.jvm.functions.Function1 callback) {
      super();
      this.drawables = map;
      this.key = key;
      this.width = width;
      this.height = height;
      this.builder = builder;
      this.start = start;
      this.end = end;
      this.callback = callback;
   }

   @Override
   public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
      Drawable drawable = (Drawable) resource;
      this.drawables.put(this.key, drawable);
      // The bounds must be set before the span draws, otherwise the drawable has zero size. start
      // and end must also lie within the builder's length, or setSpan throws.
      drawable.setBounds(0, 0, this.width, this.height);
      DrawableSpan span = new DrawableSpan(drawable);
      int spanEnd = this.end;
      SpannableStringBuilder spannable = this.builder;
      spannable.setSpan(span, this.start, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      this.callback.invoke(spannable);
   }

   @Override
   public final void onLoadCleared(Drawable placeholder) {
   }
}
