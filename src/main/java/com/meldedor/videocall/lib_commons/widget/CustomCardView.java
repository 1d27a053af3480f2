/*
 * A CardView that clips its drawing to a rounded rectangle in which each of the four corners has
 * its own radius from layout attributes. The constructor reads the radii and builds the
 * eight-value radii array. onDraw rebuilds the clip path from the current drawing rect on every
 * pass, so size changes need no extra handling. The CardView's own radius is set to 0 and the
 * background made transparent, so the clip alone shapes the corners.
 */
package com.meldedor.videocall.lib_commons.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.meldedor.videocall.R;

public final class CustomCardView extends CardView {

    public final Path clipPath;
    public float[] radii;
    public final Rect rect;
    public final RectF rectF;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;
    public float bottomLeftRadius;

    public final Path getPath() {
        return this.clipPath;
    }
    
    public CustomCardView(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.c09);
        this.clipPath = new Path();
        // The corner fields are still 0 here, so this first array holds only zeros. It is replaced
        // once the attributes have been read.
        this.radii = new float[]{
            this.topLeftRadius,
            this.topLeftRadius,
            this.topRightRadius,
            this.topRightRadius,
            this.bottomRightRadius,
            this.bottomRightRadius,
            this.bottomLeftRadius,
            this.bottomLeftRadius
        };
        this.rect = new Rect();
        this.rectF = new RectF(this.rect);
        this.setRadius(0.0F);
        // Styleable indices are 2 for top-left, 3 for top-right, 1 for bottom-right and 0 for
        // bottom-left. Each defaults to 0, which gives a square corner.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomCardView);
        this.topLeftRadius = a.getDimension(2, 0.0F);
        this.topRightRadius = a.getDimension(3, 0.0F);
        this.bottomRightRadius = a.getDimension(1, 0.0F);
        this.bottomLeftRadius = a.getDimension(0, 0.0F);
        a.recycle();

        // Transparent background
        this.setBackground(new ColorDrawable());

        // Path.addRoundRect takes an x and a y radius for each corner, clockwise from top-left, so
        // each radius appears twice. For example, top-left 8px with the others 0 gives
        // {8,8,0,0,0,0,0,0}. Changing the public corner fields later does not rebuild this array.
        this.radii = new float[]{
            topLeftRadius,
            topLeftRadius,
            topRightRadius,
            topRightRadius,
            bottomRightRadius,
            bottomRightRadius,
            bottomLeftRadius,
            bottomLeftRadius
        };
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // getDrawingRect includes the scroll offsets, so the clip follows the visible area.
        this.getDrawingRect(this.rect);
        this.rectF.set(this.rect);
        Path path = this.clipPath;
        RectF rect = this.rectF;
        path.reset();
        path.addRoundRect(rect, this.radii, Path.Direction.CW);
        canvas.clipPath(this.clipPath, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }

}
