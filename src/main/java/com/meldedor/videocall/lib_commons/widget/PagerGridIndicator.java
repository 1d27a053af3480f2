/*
 * Draws a row of equally spaced dots, filling the one at selectedIndex white and the rest gray.
 * onMeasure sizes the view to fit the dots unless a dimension is exact, and onDraw lays them out
 * left to right on the vertical centre line. setDotCount posts a DeferredAction built with the
 * count instead of setting dotCount itself, so its effect comes after the call returns.
 * setSelectedIndex takes effect at once and redraws.
 */
package com.meldedor.videocall.lib_commons.widget;

import app.session.DeferredAction;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.telemetry3.UiUtils;

import com.meldedor.lib.images.wrapper.ViewWrapper;

public final class PagerGridIndicator extends ViewWrapper {
    /**
     * Number of dots; zero or less draws nothing and leaves measuring to the superclass.
     */
    public int dotCount;
    public final Paint dotPaint;
    public final float dotDiameter;
    public final float dotSpacing;
    public final int selectedColor;
    /**
     * Index of the white dot; setSelectedIndex keeps it within 0..dotCount-1.
     */
    public int selectedIndex;
    public final int unselectedColor;

    public PagerGridIndicator(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        this.dotPaint = paint;
        // Dots are drawn with half this as their radius.
        this.dotDiameter = UiUtils.dpToPxFloat(4);
        this.dotSpacing = UiUtils.dpToPxFloat(6);
        this.selectedColor = Color.WHITE;
        this.unselectedColor = Color.GRAY;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        float dotRadius = this.dotDiameter / 2;
        // The first centre sits one radius in from the left edge so the dot is not clipped; each
        // later centre moves by a diameter plus the spacing, giving 2dp, 12dp and 22dp for 4dp
        // dots with 6dp gaps.
        float centerX = dotRadius;
        // Integer halving, so an odd height of 5 puts the centre line at 2.
        int height = getHeight() / 2;
        int count = this.dotCount;
        for (int index = 0; index < count; index++) {
            this.dotPaint.setColor(index == this.selectedIndex ? this.selectedColor : this.unselectedColor);
            canvas.drawCircle(centerX, height, dotRadius, this.dotPaint);
            centerX += dotRadius * 2 + this.dotSpacing;
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.dotCount <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        float dotSize = this.dotDiameter;
        // Unless the mode is EXACTLY, width is count*diameter + gaps; three dots
        // give 3*4 + 2*6 = 24dp.
        if (widthMode != View.MeasureSpec.EXACTLY) {
            int dots = this.dotCount;
            widthSize = (int) ((dots * dotSize) + ((dots - 1) * this.dotSpacing));
        }
        if (heightMode != View.MeasureSpec.EXACTLY) {
            // Height defaults to one dot diameter, truncated to whole pixels.
            heightSize = (int) dotSize;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    public final void setDotCount(int count) {
        post(new DeferredAction(this, count, 1));
    }

    public final void setSelectedIndex(int index) {
        int i = this.dotCount;
        // With no dots, any index is ignored.
        if (i <= 0) {
            return;
        }
        // Only an index that matches a dot is accepted.
        if (index >= 0 && index < i) {
            this.selectedIndex = index;
            invalidate();
        }
    }

    public PagerGridIndicator(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }
}
