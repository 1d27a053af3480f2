/*
 * Builds a pill-shaped tip: a horizontal container with a background, holding a 10dp icon and a
 * HorizontalMarqueeImageTextView that fills the remaining width. The marquee's text color and size
 * are exposed through forwarding methods. The container's view Animation is the state that
 * isPlaying inspects, and hide and onDetachedFromWindow tear it down. They detach its listener,
 * cancel it and clear it, in that order.
 */
package com.meldedor.videocall.live.view;

import android.view.View;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;


import android.graphics.BitmapFactory;
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;
import com.meldedor.videocall.R;

public final class MicGameWonTipsView extends FrameLayoutWrapper {
    public final Bitmap placeholderBitmap;
    public final ImageViewWrapper icon;
    public final LinearLayoutWrapper container;
    public final HorizontalMarqueeImageTextView marqueeView;

    public MicGameWonTipsView(FragmentActivity context, AttributeSet attrs) {
        super(context, attrs);
        ImageViewWrapper imageView = new ImageViewWrapper(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        this.icon = imageView;
        HorizontalMarqueeImageTextView textView = new HorizontalMarqueeImageTextView(context, null, 0);
        // After each setTexts the marquee waits 800ms and then scrolls for 1200ms.
        textView.setStartDelayMillis(800L);
        textView.setDurationMillis(1200L);
        this.marqueeView = textView;
        LinearLayoutWrapper container = new LinearLayoutWrapper(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        container.setBackgroundResource(R.mipmap.nol);

        // Sizes are rounded to whole pixels. For example, at density 2.75, 5dp becomes 13.75 and
        // rounds to 14px.
        final int iconWidth = dpToPx(10);
        final int iconHeight = dpToPx(10);
        LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(iconWidth, iconHeight);
        iconLp.setMarginStart(dpToPx(5));
        iconLp.setMarginEnd(dpToPx(1));
        container.addView(this.icon, iconLp);
        final int textWidth = 0;
        final int sizes = -2;
        // A zero width with weight 1 gives the marquee whatever space is left after the icon and
        // its margins. The -2 height is WRAP_CONTENT, which lets the marquee measure its own
        // height.
        LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(textWidth, sizes, 1.0f);
        textLp.setMarginEnd(dpToPx(4));
        container.addView(this.marqueeView, textLp);
        this.container = container;
        this.addView(this.container);
        Resources resources = this.getResources();
        this.placeholderBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ogq);
    }

    public final void hide() {
        // The container animation listener is detached before cancel so no end callback runs.
        setVisibility(View.GONE);
        // Clearing the container's animation also makes isPlaying return false afterward.
        final var target1 = this.container;
        final var animator = target1.getAnimation();
        if (animator != null) {
            animator.setAnimationListener(null);
        }
        final var an1 = target1.getAnimation();
        if (an1 != null) {
            an1.cancel();
        }
        target1.setAnimation(null);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Performs the same teardown as hide but leaves the visibility untouched.
        final var target1 = this.container;
        final var an = target1.getAnimation();
        if (an != null) {
            an.setAnimationListener(null);
        }
        final var an1 = target1.getAnimation();
        if (an1 != null) {
            an1.cancel();
        }
        target1.setAnimation(null);
    }

    public final int dpToPx(int dp) {
        final var displayMetrics = getDisplayMetrics();
        // When the metrics are null the density is 0, so every conversion returns 0.
        final var density = displayMetrics != null ? displayMetrics.density : 0.0F;
        final var px = density * dp;
        return kotlin.math.MathKt.roundToInt(px);
    }

    /**
     * These accessors forward to the marquee, which invalidates itself, and also requests a layout
     * on size changes.
     */
    public final int getTextColor() {
        return marqueeView.getTextColor();
    }

    public final void setTextColor(int color) {
        marqueeView.setTextColor(color);
    }

    public final void setTextColorResource(int colorResId) {
        marqueeView.setTextColorResource(colorResId);
    }

    public final float getTextSizeDp() {
        return marqueeView.getTextSizeDp();
    }

    public final void setTextSizeDp(float sizeDp) {
        marqueeView.setTextSizeDp(sizeDp);
    }

    public final boolean isPlaying() {
        final var animation = container.getAnimation();
        // Returns true only between the start and end of the container's animation, and false when
        // none is attached.
        return animation != null && animation.hasStarted() && !animation.hasEnded();
    }

    private final DisplayMetrics getDisplayMetrics() {
        final var context = getContext();
        final var res = context != null ? context.getResources() : null;
        return (res != null ? res : Resources.getSystem()).getDisplayMetrics();
    }

}
