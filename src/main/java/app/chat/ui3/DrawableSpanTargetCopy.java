/*
 * A Glide target that stores a loaded drawable in the shared cache under key, gives it bounds of
 * width by height, and wraps it in a DrawableSpan. The span covers start..end of the builder, and
 * the finished builder is then passed to onReady so the caller can show it. onLoadCleared is
 * empty, so the builder keeps the span after the request is cleared.
 */
package app.chat.ui3;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

import text.span.DrawableSpan;

public final class DrawableSpanTargetCopy extends com.bumptech.glide.request.target.CustomTarget {
    public final Map<String, Drawable> drawableCache;
    public final String key;
    public final int width;
    public final int height;
    public final SpannableStringBuilder builder;
    public final int start;
    public final int end;
    public final kotlin.jvm.functions.Function1<SpannableStringBuilder, kotlin.Unit> onReady;

    public  DrawableSpanTargetCopy(LinkedHashMap linkedHashMap, String str, int width, int height, SpannableStringBuilder spannableStringBuilder, int start, int end, kotlin.jvm.functions.Function1<SpannableStringBuilder, kotlin.Unit> onReady) {
        this.drawableCache = linkedHashMap;
        this.key = str;
        this.width = width;
        this.height = height;
        this.builder = spannableStringBuilder;
        this.start = start;
        this.end = end;
        this.onReady = onReady;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        Drawable drawable = (Drawable) resource;
        // The cache entry is written before the bounds are set, but both refer to one drawable, so
        // the cached copy ends up with the same size.
        this.drawableCache.put(this.key, drawable);
        drawable.setBounds(0, 0, this.width, this.height);
        DrawableSpan span = new DrawableSpan(drawable);
        // setSpan throws if start..end falls outside the builder's length, and in that case
        // onReady is never called.
        this.builder.setSpan(span, this.start, this.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.onReady.invoke(this.builder);
    }
}
