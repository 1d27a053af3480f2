/*
 * Sizes a SurfaceView to a set width-to-height ratio by enlarging one measured dimension beyond
 * the space offered, so the content fills the view and overflows on one axis. With aspectRatio at
 * 0 it keeps the spec sizes unchanged.
 */
package com.meldedor.videocall.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;

import app.crypto.MediaHelper;

public final class AutoFitSurfaceView extends SurfaceView {
    /**
     * Width-to-height ratio, where 0 turns fitting off; it is read on every measure pass, so a new
     * value takes effect at the next measure.
     */
    public float aspectRatio;

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        float ratio = aspectRatio;
        if (ratio == 0.0f) {
            setMeasuredDimension(width, height);
        } else {
            // use the inverse ratio when the view is not wider than it is tall
            if (width <= height) {
                ratio = 1.0f / ratio;
            }
            float widthValue = (float) width;
            float heightByRatio = height * ratio;
            // The ratio is flipped for portrait bounds and then the smaller side is grown: ratio
            // 4/3 in 1080x1920 becomes 0.75, and 1920*0.75=1440 exceeds 1080, giving 1440x1920; in
            // 1920x1080, 1080*1.333=1440 is below 1920, so the height becomes 1920/1.333=1440.
            if (widthValue < heightByRatio) {
                width = kotlin.math.MathKt.roundToInt(heightByRatio);
            } else {
                height = kotlin.math.MathKt.roundToInt(widthValue / ratio);
            }
            Log.d("AutoFitSurfaceView", MediaHelper.decodeText("Ogcuwtgf fkogpukqpu ugv< ") + width + MediaHelper.decodeText(" z ") + height);
            setMeasuredDimension(width, height);
        }
    }

    public AutoFitSurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }
}
