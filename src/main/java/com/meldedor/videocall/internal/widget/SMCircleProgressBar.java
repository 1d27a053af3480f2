/*
 * Draws a full ring stroked with a sweep gradient and places a bitmap icon on the right edge of
 * the ring. The constructor builds the paints, colors and icon once. onMeasure works out the ring
 * bounds, the gradient and the icon center from the measured size. onDraw only reads those fields,
 * so it depends on a measure pass having run first.
 */
package com.meldedor.videocall.internal.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;

import android.graphics.BitmapFactory;
import com.meldedor.lib.images.wrapper.ViewWrapper;
import com.meldedor.videocall.R;

import app.crypto.MediaHelper;

public final class SMCircleProgressBar extends ViewWrapper {
    public Rect bitmapBounds;
    public RectF arcBounds;
    public Paint arcPaint, bitmapPaint;
    public int[] gradientColors;
    public Bitmap icon;
    public float strokeWidth;
    public final float sweepAngle = 360f;

    public float width;
    public float height;
    public int iconWidth;
    public int iconHeight;
    public double centerX;
    public double centerY;

    public SMCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // densityDpi / 160 is integer division, so the scale is truncated before it is multiplied:
        // 480 dpi gives 3 * 4 = 12 px, while 240 dpi gives 1 * 4 = 4 px.
        strokeWidth = getContext().getResources().getDisplayMetrics().densityDpi / 160 * 4.0F;
        // bounds object
        arcBounds = new RectF();
        bitmapBounds = new Rect();
        // instantiate paints
        arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setAntiAlias(true);
        // instantiate colors
        gradientColors = new int[5];
        gradientColors[0] = Color.parseColor(MediaHelper.decodeText("%8E79H4"));
        gradientColors[1] = Color.parseColor(MediaHelper.decodeText("%H27378"));
        gradientColors[2] = Color.parseColor(MediaHelper.decodeText("%HED85C"));
        gradientColors[3] = Color.parseColor(MediaHelper.decodeText("%54HG573D"));
        gradientColors[4] = Color.parseColor(MediaHelper.decodeText("%22222222"));
        // instantiate bitmap
        icon = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.nxs);
        iconWidth = icon.getWidth();
        iconHeight = icon.getHeight();
        bitmapPaint = new Paint();
    }
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);

        // bounds:
        arcBounds.left = (iconWidth + strokeWidth) / 2;
        arcBounds.top = (iconWidth + strokeWidth) / 2;
        arcBounds.right = width - (iconWidth + strokeWidth) / 2;
        arcBounds.bottom = height - (iconWidth + strokeWidth) / 2;
        // gradient:
        SweepGradient gradient = new SweepGradient((width / 2), (height / 2), gradientColors, null);
        arcPaint.setShader(gradient);

        // centerPoint:
        centerX = width / 2 + (width - iconWidth) / 2 * Math.cos(Math.toRadians(0));
        centerY = height / 2 + (height - iconHeight) / 2 * Math.sin(Math.toRadians(0));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A start angle of 0 with a 360 degree sweep draws a closed circle, and useCenter false
        // keeps it an outline.
        canvas.drawArc(arcBounds, 0, sweepAngle, false, arcPaint);
        // iconWidth / 2 is integer division, so a 41 px icon gets bounds 40 px wide. The null
        // source rect scales the whole bitmap into these bounds.
        bitmapBounds.left = (int) (centerX - iconWidth / 2);
        bitmapBounds.top = (int) (centerY - iconHeight / 2);
        bitmapBounds.right = (int) (centerX + iconWidth / 2);
        bitmapBounds.bottom = (int) (centerY + iconHeight / 2);
        canvas.drawBitmap(icon, null, bitmapBounds, bitmapPaint);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
