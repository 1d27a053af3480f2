package com.meldedor.videocall.lib_commons.widget;

import app.session.DeferredAction;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.telemetry3.UiUtils;

import com.meldedor.lib.images.wrapper.ViewWrapper;

public final class PagerGridIndicator extends ViewWrapper {
    public int dotCount;
    public final Paint dotPaint;
    public final float dotRadius;
    public final float dotSpacing;
    public final int selectedColor;
    public int selectedIndex;
    public final int unselectedColor;

    public PagerGridIndicator(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        this.dotPaint = paint;
        // Dots are drawn at half this radius, so each dot's diameter equals dotRadius.
        this.dotRadius = UiUtils.dpToPxFloat(4);
        this.dotSpacing = UiUtils.dpToPxFloat(6);
        // -1 is opaque white and -7829368 is opaque grey (0xFF888888).
        this.selectedColor = -1;
        this.unselectedColor = -7829368;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        // With 4dp and 6dp, each dot has radius 2dp and centres sit 10dp apart, starting 2dp from
        // the left.
        float f = this.dotRadius / 2;
        float f2 = f;
        int height = getHeight() / 2;
        int i = this.dotCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.dotPaint.setColor(i2 == this.selectedIndex ? this.selectedColor : this.unselectedColor);
            canvas.drawCircle(f2, height, f, this.dotPaint);
            f2 += f * 2 + this.dotSpacing;
        }
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        // With no dots, the view falls back to default measuring.
        if (this.dotCount <= 0) {
            super.onMeasure(i, i2);
            return;
        }
        int mode = View.MeasureSpec.getMode(i);
        int size = View.MeasureSpec.getSize(i);
        int mode2 = View.MeasureSpec.getMode(i2);
        int size2 = View.MeasureSpec.getSize(i2);
        float f = this.dotRadius;
        // 1073741824 is MeasureSpec.EXACTLY. Otherwise width is count*diameter + gaps; three dots
        // give 3*4 + 2*6 = 24dp.
        if (mode != 1073741824) {
            int i3 = this.dotCount;
            size = (int) ((i3 * f) + ((i3 - 1) * this.dotSpacing));
        }
        if (mode2 != 1073741824) {
            size2 = (int) f;
        }
        setMeasuredDimension(size, size2);
    }

    public final void setDotCount(int count) {
        // The count goes to a posted DeferredAction, so it is not applied during this call.
        post(new DeferredAction(this, count, 1));
    }

    public final void setSelectedIndex(int index) {
        int i = this.dotCount;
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
