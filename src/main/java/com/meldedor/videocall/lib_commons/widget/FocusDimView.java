/*
 * Covers the view with a dim colour and, while focusing is true and focusRectF is set, cuts a
 * transparent rounded rectangle out of that dim. The cut is drawn with a CLEAR transfer mode
 * inside an offscreen layer, so it erases only the dim painted in that layer before the layer is
 * composited back. Each setter stores its value and calls invalidate to redraw.
 */
package com.meldedor.videocall.lib_commons.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.meldedor.lib.images.wrapper.ViewWrapper;
import com.meldedor.videocall.R;

public final class FocusDimView extends ViewWrapper {

    public final Paint dimPaint;
    public final Paint layerPaint;
    public final Paint clearPaint;

    public RectF focusRectF;

    public boolean focusing;

    /**
     * Given in dp and converted at draw time by the screen density, so 12 dp at density 3 gives a
     * 36 px corner radius.
     */
    public float radiusDp = 12f;

    public FocusDimView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FocusDimView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.dimPaint = new Paint();
        dimPaint.setColor(
            context.getColor(R.color.csh)
        );
        this.layerPaint = new Paint();
        layerPaint.setColor(Color.WHITE);
        this.clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setColor(
            context.getColor(R.color.ae0)
        );
        // Under CLEAR the paint's colour has no effect; the covered pixels become fully
        // transparent.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = this.dimPaint;
        RectF rectF = this.focusRectF;
        if (rectF != null) {
            if (this.focusing) {
                // The layer confines CLEAR to the dim drawn inside it, and restoreToCount
                // composites the result back.
                int sc = canvas.saveLayer(0, 0, this.getWidth(), this.getHeight(), this.layerPaint);
                canvas.drawRect(0, 0, this.getWidth(), this.getHeight(), paint);
                canvas.drawRoundRect(
                    rectF,
                    radiusDp * this.getContext().getResources().getDisplayMetrics().density,
                    radiusDp * this.getContext().getResources().getDisplayMetrics().density,
                    this.clearPaint
                );
                canvas.restoreToCount(sc);
                return;
            }
        }
        // With no rect, or while not focusing, the whole view is dimmed.
        canvas.drawRect(0, 0, this.getWidth(), this.getHeight(), paint);
    }

    public final RectF getFocusRectF() {
        return this.focusRectF;
    }

    public final boolean getFocusing() {
        return this.focusing;
    }

    public final float getRadiusDp() {
        return this.radiusDp;
    }

    /**
     * The rect is in this view's own pixel coordinates and is drawn as given.
     */
    public final void setFocusRectF(RectF rectF) {
        this.focusRectF = rectF;
        this.invalidate();
    }

    public final void setFocusing(boolean bool) {
        this.focusing = bool;
        this.invalidate();
    }

    public final void setRadiusDp(float radius) {
        this.radiusDp = radius;
        this.invalidate();
    }

}
