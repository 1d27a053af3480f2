// Stand-in for PictureSelector v2's CaptureButton: the round shutter button, drawn as two circles.
package com.luck.picture.lib.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CaptureButton extends View {
    public static int cW;

    /** Radius of the inner circle, animated by its callers. */
    public float bt;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CaptureButton(Context context) {
        super(context);
    }

    public CaptureButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setColor(0xEEDDDDDD);
        canvas.drawCircle(cx, cy, Math.min(cx, cy), paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, bt > 0 ? bt : Math.min(cx, cy) * 0.75f, paint);
    }
}
