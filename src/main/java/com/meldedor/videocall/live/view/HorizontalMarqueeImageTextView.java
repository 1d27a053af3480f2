/*
 * Draws a single-line row made of an optional left text, an optional bitmap and a right text, all
 * on one baseline. setTexts measures both texts into bounds fields, works out the gap before the
 * right text, and replaces any running ValueAnimator with a new one. onDraw reads the animator's
 * current value on each frame. When the right text is wider than the view, that value slides the
 * whole row left by a fraction of the overflow. onMeasure sizes the height from the measured right
 * text or from the font metrics, and onDetachedFromWindow stops the animation.
 */
package com.meldedor.videocall.live.view;

import app.fonts.FontLoader;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.FragmentActivity;

import app.anim2.AnimatorUpdateHandler;
import app.telemetry3.UiUtils;

import kotlin.text.StringsKt;

import com.meldedor.lib.images.wrapper.ViewWrapper;
import com.meldedor.videocall.R;

import unnamed.ImageCaptureHelper;

public final class HorizontalMarqueeImageTextView extends ViewWrapper {
    /** Read (and not used) by AnimatorUpdateHandler on each frame. */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Stays empty when the left text is null or blank, so its width adds zero to the icon's x
     * position in onDraw.
     */
    public final Rect leftTextBounds = new Rect();
    public String leftText;
    public float textSizeDp;
    public final android.text.TextPaint textPaint;
    public final Rect rightTextBounds = new Rect();
    public String rightText;
    public long durationMillis;
    public android.animation.ValueAnimator animator;
    public long startDelayMillis;
    public Bitmap icon;
    /**
     * Offset from the row start to the right text, not counting the icon: the left text width plus
     * 3dp, or 0 when there is no left text.
     */
    public float textGap;

    public HorizontalMarqueeImageTextView(FragmentActivity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextPaint p = new TextPaint();
        p.setColor(Color.WHITE);
        p.setAntiAlias(true);

        AssetManager assets = context.getAssets();
        // Undo the character shift applied to the stored name
        char[] chars = new char[21];
        // Each character in the printable range 33..126 goes through shiftMod, and a negative
        // result is wrapped by adding 94, so it lands back inside 33..126. Other characters are
        // copied unchanged, and the built string is the asset name handed to FontLoader.
        for (int index = 0; index < 21; index++) {
            int ch = "hqpvu1hqpvapqtocn0vvh".charAt(index);
            if (ch <= 127 && ch >= 33) {
                int shifted = ImageCaptureHelper.shiftMod(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[index] = (char) ch;
        }
        p.setTypeface(FontLoader.load(assets, new String(chars)));
        this.textPaint = p;

        durationMillis = 1200L;
        textSizeDp = 9.0F;
        // Converts the default 9dp to pixels before any measuring happens, because the paint has
        // no size of its own until then.
        setTextSizeDp(9.0F);
        setTextColorResource(R.color.cnz);
    }

    /**
     * rightText must be non-null because its length is read unconditionally, while leftText and
     * bitmap may be null. Calling this again cancels the previous animator, so only one scroll
     * drives the view.
     */
    public final void setTexts(String leftText, String rightText, Bitmap bitmap) {
        String textData = leftText;
        this.leftText = textData;
        this.rightText = rightText;
        icon = bitmap;

        float gapWidth = 0f;
        leftTextBounds.setEmpty();
        if (textData != null && !StringsKt.isBlank(textData)) {
            this.textPaint.getTextBounds(textData, 0, textData.length(), leftTextBounds);
            final var textWidth = leftTextBounds.width();
            gapWidth = textWidth + UiUtils.dpToPxFloat(3);
        }
        textGap = gapWidth;
        this.textPaint.getTextBounds(rightText, 0, rightText.length(), rightTextBounds);
        final var cr = animator;
        if (cr != null) {
            cr.cancel();
        }
        // onDraw multiplies this value by the overflow, so the offset equals the full overflow at
        // 1.0 and reaches 1.4 times the overflow at the end.
        final var newValue = ValueAnimator.ofFloat(0f, 1.4f);
        newValue.setDuration(durationMillis);
        newValue.setInterpolator(new LinearInterpolator());
        newValue.setStartDelay(startDelayMillis);
        newValue.addUpdateListener(new AnimatorUpdateHandler(this, 3));
        newValue.start();
        animator = newValue;
        invalidate();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops update callbacks into a detached view, and clearing the field makes the
        // next setTexts build a fresh animator.
        final var cr = animator;
        if (cr != null) {
            cr.cancel();
        }
        animator = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Centers only the right text's width, so the value is negative when that text is wider
        // than the view.
        final var textLeftX = (getWidth() - rightTextBounds.width()) / 2f;
        // Centers the glyph bounds vertically. For example, with height 40 and bounds top -20 and
        // bottom 4, the baseline is 20 + 12 - 4 = 28, and the glyphs span 8..32.
        final var textBaselineY = getHeight() / 2f +  rightTextBounds.height()/ 2 - rightTextBounds.bottom;

        // Half of the right text's overflow, or 0 when it fits, which keeps the row still.
        final var textError = rightTextBounds.width() > getWidth() ? (rightTextBounds.width() - getWidth()) / 2f : 0f;
        // Falls back to 0, the unscrolled position, before any animator exists.
        final var animValue = (animator != null && animator.getAnimatedValue() instanceof Float f) ? f : 0f;
        // Example with width 100 and right text 160: textError is 30 and textLeftX is -30, so the
        // row starts at x = -offset. That gives 0 at value 0, -60 at 1.0 and -84 at 1.4.
        final var animOffset = textError * 2 * animValue;
        if(leftText != null) {
            canvas.drawText(leftText, textLeftX + textError - animOffset , textBaselineY, textPaint);
        }
        final var icon = this.icon;
        if (icon != null) {
            final var iconX = textLeftX + textError - animOffset + leftTextBounds.width();
            // Placed 1dp after the left text and centered by the bitmap's own pixel height.
            canvas.drawBitmap(icon, iconX + UiUtils.dpToPxFloat(1), ( getHeight() - this.icon.getHeight()) / 2, textPaint);
        }
        // textGap already contains the left text width and 3dp, so only the icon width is added
        // here.
        final var rightTextPos = textLeftX + textError - animOffset + (this.icon != null ? this.icon.getWidth() : 0) + textGap;
        if(rightText != null) {
            canvas.drawText(rightText, rightTextPos, textBaselineY, textPaint);
        }

    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An EXACTLY spec wins. Otherwise the height is the right text's bounds, and before
        // setTexts those bounds are empty, so the font ascent-to-descent span is used.
        int desiredHeight;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            desiredHeight = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            final var boundsHeight = rightTextBounds.height();
            if (boundsHeight > 0) {
                desiredHeight = boundsHeight;
            } else {
                Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
                desiredHeight = (int) (fontMetrics.descent - fontMetrics.ascent);
            }
        }
        // The width is taken from the spec size whatever the mode is.
        final var width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, desiredHeight);
    }

    public final void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public final void setTextSizeDp(float dp) {
        textSizeDp = dp;
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics()));
        // Relayout is needed because the wrap height depends on the text size.
        requestLayout();
        invalidate();
    }

    private final DisplayMetrics getDisplayMetrics() {
        Context context = getContext();
        final var resources = (context != null ? context.getResources() : null);
        // Uses the system display metrics when no context resources are available.
        return (resources == null ? Resources.getSystem() : resources).getDisplayMetrics();

    }

    public final long getDurationMillis() {
        return durationMillis;
    }

    public final void setDurationMillis(long value) {
        durationMillis = value;
    }

    public final long getStartDelayMillis() {
        return startDelayMillis;
    }

    public final void setStartDelayMillis(long value) {
        startDelayMillis = value;
    }

    public final int getTextColor() {
        return textPaint.getColor();
    }


    public final float getTextSizeDp() {
        return textSizeDp;
    }

    public final void setTextColorResource(int value) {
        setTextColor(getContext().getColor(value));
    }

}
