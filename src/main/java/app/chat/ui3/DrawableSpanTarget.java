/*
 * A Glide target that, once an image loads, caches the drawable under key and sizes it to width by
 * height. It then attaches the drawable as a DrawableSpan over start..end in the shared builder
 * and passes the builder to onReady. Clearing the load does nothing, so any span already set stays
 * in the builder.
 */
package app.chat.ui3;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

import text.span.DrawableSpan;

public final class DrawableSpanTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final Map<String, Drawable> drawableCache;
    public final String key;
    public final int width;
    public final int height;
    public final SpannableStringBuilder builder;
    public final int start;
    public final int end;
    public final kotlin.jvm.functions.Function1<SpannableStringBuilder, kotlin.Unit> onReady;
    public DrawableSpanTarget(LinkedHashMap drawableCache, String key, int width, int height,
                                        SpannableStringBuilder builder, int start, int end,
                                        kotlin.jvm.functions.Function1 onReady) {
        this.drawableCache = drawableCache;
        this.key = key;
        this.width = width;
        this.height = height;
        this.builder = builder;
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
        // The cached drawable is the same object whose bounds are set next, so readers of the map
        // also see the width-by-height bounds.
        drawableCache.put(key, drawable);
        drawable.setBounds(0, 0, width, height);
        DrawableSpan span = new DrawableSpan(drawable);
        // With exclusive-exclusive flags, text inserted at either edge of start..end does not join
        // the image span. start and end must lie within the builder, or setSpan throws.
        builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        onReady.invoke(builder);
    }
}
