/*
 * Draws an outline track in one of five shapes, an optional centred label, and a stroked progress
 * segment covering the fraction drawnProgress of that outline. Colours, stroke, text, initial
 * progress and shape come from layout attributes at construction. onMeasure derives the centre,
 * diameter, label baseline and bounds, and onDraw rebuilds the shape path on every frame and cuts
 * the segment out of it with PathMeasure. setProgress only stores the target value and posts a
 * ViewTaskRunner to the message queue, so that task runs after the call returns.
 */
package com.meldedor.videocall.lib_commons.widget;

import com.meldedor.videocall.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import app.adapter3.ViewTaskRunner;

import com.meldedor.lib.images.wrapper.ViewWrapper;

import app.crypto.MediaHelper;

public final class CustomProgressView extends ViewWrapper {

    public TextPaint textPaint;
    public final Path segmentPath;
    public final PathMeasure pathMeasure;
    public Path shapePath;
    /**
     * Shapes 1 and 3 use diameter divided by this as their corner radius, so a 200 px diameter
     * gives 20 px corners.
     */
    public final float cornerRatio = 10f;
    public float diameter;
    public final RectF boundsRect = new RectF();
    public float centerX;
    public float centerY;
    public Paint trackPaint;
    public Paint progressPaint;
    public String text = MediaHelper.decodeText("");
    public float textSize;
    public float textY;
    public Paint.FontMetrics fontMetrics;
    public int textColor = Color.WHITE;
    public int trackColor = Color.parseColor(MediaHelper.decodeText("%55HHHHHH"));
    public int progressColor = Color.WHITE;
    public float strokeWidth = 5f;
    public float progress;
    // Fraction of the outline drawn in onDraw
    public float drawnProgress;
    /**
     * 0 is a circle, 1 a rounded rectangle filling the view, 2 an oval, 3 a centred rounded
     * square, and 4 a rectangle rounded by the full diameter; any other value draws no track.
     */
    public int shape;

    public CustomProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        segmentPath = new Path();
        pathMeasure = new PathMeasure();
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.CustomProgressView, 0, 0);
        // The indices are positions within R.styleable.CustomProgressView, and each read falls
        // back to the field's current default.
        String label = typedArray.getString(7);
        if (null == label) {
            label = "";
        }
        text = label;
        textColor = typedArray.getColor(5, textColor);
        trackColor = typedArray.getColor(0, trackColor);
        progressColor = typedArray.getColor(3, progressColor);
        strokeWidth = typedArray.getDimension(4, strokeWidth);
        textSize = typedArray.getDimension(6, textSize);
        progress = typedArray.getFloat(1, progress);
        shape = typedArray.getInteger(2, shape);
        typedArray.recycle();
        shapePath = new Path();
        trackPaint = new Paint(1);
        trackPaint.setColor(trackColor);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setStyle(Paint.Style.STROKE);
        progressPaint = new Paint(1);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        textPaint = new TextPaint();
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // Captured before setTextSize, so these metrics belong to the paint's default text size
        // rather than to textSize.
        fontMetrics = textPaint.getFontMetrics();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        if (progress != 0f) post(new ViewTaskRunner(this, 3));
    }

    public final void drawSegment(Canvas canvas) {
        canvas.save();
        // A circle path starts at its rightmost point, and rotating by -90 degrees makes the
        // segment start at the top. Other shapes are drawn unrotated.
        if (shape == 0) canvas.rotate(-90f, centerX, centerY);
        canvas.drawPath(segmentPath, progressPaint);
        canvas.restore();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float startPercent = 0f;
        shapePath.reset();
        switch (shape) {
            case 1:
            case 3:
                shapePath.addRoundRect(boundsRect, diameter / cornerRatio, diameter / cornerRatio, Path.Direction.CW);
                // The rectangle shapes start the progress 15% of the way along the outline rather
                // than at the path's origin.
                startPercent = 0.15f;
                break;
            case 2:
                shapePath.addOval(boundsRect, Path.Direction.CW);
                break;
            case 0:
                shapePath.addCircle(centerX, centerY, ((diameter / 2 - strokeWidth)), Path.Direction.CW);
                break;
            case 4:
                shapePath.addRoundRect(boundsRect, diameter / 1, diameter / 1, Path.Direction.CW);
                break;
        }
        if (!TextUtils.isEmpty(text)) {
            // The text is drawn first, so the track and the segment paint over it where they
            // overlap.
            canvas.drawText(text, centerX, textY, textPaint);
        }
        canvas.drawPath(shapePath, trackPaint);
        pathMeasure.setPath(shapePath, false);
        float length = pathMeasure.getLength();
        float startWeight = startPercent * length;
        segmentPath.reset();
        segmentPath.lineTo(0, 0);
        float stopWeight = startWeight + (length * (drawnProgress));
        // With no start offset, the segment is simply capped at the full outline.
        if (startWeight == 0f && stopWeight > length) {
            stopWeight = length;
        }
        pathMeasure.getSegment(startWeight, stopWeight, segmentPath, true);
        drawSegment(canvas);
        // With an offset the segment wraps. For a length of 1000, a start of 150 and drawnProgress
        // 0.9, stop is 1050; PathMeasure clips the first segment at 1000, and this second one
        // draws from 0 to 50.
        if (startWeight > 0f && stopWeight > length) {
            segmentPath.reset();
            segmentPath.lineTo(0, 0);
            stopWeight = stopWeight - length;
            pathMeasure.getSegment(0f, stopWeight, segmentPath, true);
            drawSegment(canvas);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        centerX = getMeasuredWidth() / 2f;
        centerY = getMeasuredHeight() / 2f;
        // Same baseline as setProgress's task computes, so a label set from the layout is placed
        // too, and a task that ran before the first measure is corrected.
        textY = ((fontMetrics.descent - fontMetrics.ascent) / 2) + centerY;
        // Takes the smaller side: a 300 x 200 view has its centre at (150, 100) and a diameter of
        // 200.
        diameter = centerX > centerY ? (centerY * 2f) : (centerX * 2f);
        // Shape 0 builds its circle from the centre and diameter, so it leaves boundsRect
        // untouched.
        switch (shape) {
            case 1:
            case 2:
                boundsRect.set(strokeWidth, strokeWidth, 2 * centerX - strokeWidth, 2 * centerY - strokeWidth);
                return;
            case 3:
                // A square with side equal to the diameter, centred in the view and inset by the
                // stroke; for the 300 x 200 view with stroke 5 this is (55, 5, 245, 195).
                boundsRect.set(centerX - (diameter) / 2 + strokeWidth, centerY - (diameter) / 2 + strokeWidth, diameter / 2 + centerX - strokeWidth, diameter / 2 + centerY - strokeWidth);
                return;
            case 4:
                boundsRect.set(strokeWidth, strokeWidth, 2 * centerX - strokeWidth, 2 * centerY - strokeWidth);
                return;
        }
    }

    public final void setProgress(float value) {
        progress = value;
        this.post(new ViewTaskRunner(this, 3));
    }

}
