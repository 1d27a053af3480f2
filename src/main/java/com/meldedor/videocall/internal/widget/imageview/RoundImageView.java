/*
 * Draws its image through a BitmapShader clipped to a circle or to a rectangle with rounded
 * corners, with an optional border and background disc, or plays an animated Movie instead. Image
 * setters turn the current drawable into a bitmap via getBitmap and call setup, which rebuilds the
 * outer and inner rects, radii, paints and shader matrix; onDraw then uses that cached geometry
 * plus viewWidth and viewHeight from onMeasure. setup does nothing until the constructor sets
 * initialized, and an earlier call is recorded in pendingSetup and replayed. In circle mode,
 * touches outside the drawn circle are rejected.
 */
package com.meldedor.videocall.internal.widget.imageview;

import app.ui4.AppLog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.util.AppUtils;

import java.io.IOException;
import java.io.InputStream;

import com.meldedor.lib.images.wrapper.ImageViewWrapper;

import com.meldedor.videocall.R;

import app.crypto.MediaHelper;

public class RoundImageView extends ImageViewWrapper {
    /**
     * Config for every bitmap getBitmap renders from a non-bitmap drawable; ARGB_8888 keeps an
     * alpha channel so transparent pixels stay transparent.
     */
    public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    public float outerRadius;
    public int bitmapHeight;
    /**
     * When true the border is drawn over the image; when false a border narrows innerRect instead.
     */
    public boolean borderOverlay;
    public int borderColor = -16777216;
    public int borderWidth = 0;
    public ColorFilter colorFilter;
    /**
     * disableCircularTransformation sends onDraw to plain superclass drawing; initialized and
     * pendingSetup gate setup until construction ends; the round* flags choose which corners curve
     * when shapeType is 1.
     */
    public boolean roundBottomLeft, roundTopLeft, gif, roundBottomRight, roundTopRight, disableCircularTransformation,
            square, initialized, pendingSetup;
    public Bitmap bitmap;
    public BitmapShader shader;
    public int bitmapWidth;
    /**
     * Area the shader image fills; equals outerRect unless a non-overlay border insets it.
     */
    public final RectF innerRect = new RectF();
    /**
     * Area of the border circle, also used by the outline provider and the touch test.
     */
    public final RectF outerRect = new RectF();
    /**
     * Scale and translation that map bitmap pixels into innerRect; reset and rebuilt on every
     * successful setup.
     */
    public final Matrix matrix = new Matrix();
    public final Paint imagePaint = new Paint();
    public final Paint borderPaint = new Paint();
    public final Paint circleBackgroundPaint = new Paint();
    public int circleBackgroundColor = 0;
    public float innerRadius;


    /**
     * Drops the bitmap when the circular transform is off, so onDraw takes the superclass path,
     * otherwise re-extracts it from the drawable; either way geometry is rebuilt.
     */
    public final void updateBitmap() {
        if (this.disableCircularTransformation) {
            this.bitmap = null;
        } else {
            this.bitmap = getBitmap();
        }
        setup();
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * A BitmapDrawable's own bitmap is returned as is; any other drawable is rendered into a new
     * bitmap of its intrinsic size, or 2x2 for a ColorDrawable, which has no intrinsic size and
     * scales without loss. A non-positive intrinsic size makes createBitmap throw, which is logged
     * and gives null.
     */
    private final Bitmap getBitmap() {
        Bitmap bitmap = null;
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(2, 2, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(
                        drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(),
                        BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } catch (Exception e) {
            AppLog.logErrorWithThrowable(MediaHelper.decodeText("TqwpfKocigXkgy"), MediaHelper.decodeText(""), e);
            return null;
        }
        return bitmap;
    }

    /**
     * Outline radius is half the outerRect width, so a square outerRect gives a circular outline
     * and a wider one a pill shape, regardless of shapeType.
     */
    public final class RoundOutlineProvider extends ViewOutlineProvider {
        @Override
        public final void getOutline(View view, Outline outline) {
            Rect bounds = new Rect();
            outerRect.roundOut(bounds);
            outline.setRoundRect(bounds, bounds.width() / 2.0f);  // Set a circular equivalent to the circle drawn in onDraw
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Turns on anti-aliasing and bitmap filtering for everything drawn below.
        canvas.setDrawFilter(paintFilter);
        // GIF mode clears the drawable and draws the Movie centred in the view, seeking to elapsed
        // time modulo its duration: with a 1000 ms movie and 2350 ms since the first frame, the
        // 350 ms frame is shown. invalidate requests the next frame, and a movie of 100 ms or less
        // is not drawn.
        if (gif) {
            super.onDraw(canvas);
            setImageResource(0);
            long now = SystemClock.uptimeMillis();
            if (startTime == 0) {
                startTime = now;
            }
            if (movie != null) {
                int h = movie.height();
                int w = movie.width();
                int x = (viewWidth - w) / 2;
                int y = (viewHeight - h) / 2;
                int duration = movie.duration();
                if (duration > 100) {
                    movie.setTime((int) ((now - startTime) % duration));
                    movie.draw(canvas, x, y);
                    invalidate();
                }
            }
            return;
        }

        if (this.disableCircularTransformation) {
            super.onDraw(canvas);
            return;
        }

        // Nothing is drawn until setup has a bitmap to shade with.
        if (bitmap == null) {
            return;
        }

        Paint paint = imagePaint;
        RectF rect = innerRect;
        // Shape 0 paints an optional background disc, the shader-filled circle over it, then the
        // border stroke around outerRect.
        if (shapeType == 0) {
            if (circleBackgroundColor != 0) {
                canvas.drawCircle(rect.centerX(), rect.centerY(), innerRadius, circleBackgroundPaint);
            }

            canvas.drawCircle(rect.centerX(), rect.centerY(), innerRadius, paint);


            if (borderWidth > 0) {
                RectF outerCircleRect = outerRect;
                canvas.drawCircle(outerCircleRect.centerX(), outerCircleRect.centerY(), outerRadius, borderPaint);
            }
        } else if (shapeType == 1) {
            // With no corner flags all four corners use cornerRadius through drawRoundRect and the
            // shader paint; otherwise the superclass draws the image through a clip path.
            if (!roundTopLeft && !roundBottomLeft && !roundTopRight && !roundBottomRight) {
                canvas.drawRoundRect(rect.left, rect.top, rect.right, rect.bottom, cornerRadius, cornerRadius, paint);
            } else {
                int radius = cornerRadius;
                // The path is laid out in view coordinates from viewWidth and viewHeight, ignoring
                // padding; flagged corners are quadratic curves and the rest square turns. If the
                // view is smaller than the radius no clip is set and the image draws unclipped.
                if (viewWidth >= radius && viewHeight > radius) {
                    path.rewind();
                    path.moveTo(radius, 0);
                    path.lineTo(viewWidth - radius, 0);

                    if (roundTopRight) {
                        path.quadTo(viewWidth, 0, viewWidth, radius);
                    } else {
                        path.lineTo(viewWidth, 0);
                        path.lineTo(viewWidth, radius);
                    }
                    path.lineTo(viewWidth, viewHeight - radius);

                    if (roundBottomRight) {
                        path.quadTo(viewWidth, viewHeight, viewWidth - radius, viewHeight);
                    } else {
                        path.lineTo(viewWidth, viewHeight);
                        path.lineTo(viewWidth - radius, viewHeight);
                    }
                    path.lineTo(radius, viewHeight);

                    if (roundBottomLeft) {
                        path.quadTo(0, viewHeight, 0, viewHeight - radius);
                    } else {
                        path.lineTo(0, viewHeight);
                        path.lineTo(0, viewHeight - radius);
                    }
                    path.lineTo(0, radius);

                    if (roundTopLeft) {
                        path.quadTo(0, 0, radius, 0);
                    } else {
                        path.lineTo(0, 0);
                        path.lineTo(radius, 0);
                    }
                    canvas.clipPath(path);
                }
                super.onDraw(canvas);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Square mode forces the height to the measured width; viewWidth and viewHeight cache the
        // final size for the clip path and GIF centring.
        if (this.square) {
            int measuredWidth = getMeasuredWidth();
            this.viewWidth = measuredWidth;
            this.viewHeight = measuredWidth;
            setMeasuredDimension(measuredWidth, this.viewHeight);
            return;
        }
        this.viewWidth = getMeasuredWidth();
        this.viewHeight = getMeasuredHeight();
        setMeasuredDimension(this.viewWidth, this.viewHeight);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Geometry depends on the view's size, so it is rebuilt on every size change.
        setup();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        // Only circle mode with a bitmap filters touches; GIF mode, other shapes, or no bitmap use
        // normal handling.
        if (gif || bitmap == null || shapeType != 0) {
            return super.onTouchEvent(event);
        }

        // Squared distance between the touch point and the center of the circle
        double distanceFromCenter = Math.pow(touchX - outerRect.centerX(), 2) + Math.pow(touchY - outerRect.centerY(), 2);
        // Squared values avoid a square root: a touch 30 px right and 40 px down of the centre of
        // a 50 px circle gives 2500, equal to 2500, so it is accepted.
        double radius = Math.pow(outerRadius, 2);

        // Check if the touch is within the circular area
        if (distanceFromCenter <= radius) {
            return super.onTouchEvent(event);
        }

        return false; // Ignore touches outside the circle
    }

    /**
     * Setters skip unchanged values; colour changes only touch a paint and just invalidate, while
     * border width and overlay change geometry and call setup.
     */
    public void setBorderColor(int borderColor) {
        if (borderColor == this.borderColor) {
            return;
        }
        this.borderColor = borderColor;
        this.borderPaint.setColor(borderColor);
        invalidate();
    }

    public void setBorderOverlay(boolean borderOverlay) {
        if (borderOverlay == this.borderOverlay) {
            return;
        }
        this.borderOverlay = borderOverlay;
        setup();
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }
        this.borderWidth = borderWidth;
        setup();
    }

    public void setCircleBackgroundColor(int circleBackgroundColor) {
        if (circleBackgroundColor == this.circleBackgroundColor) {
            return;
        }
        this.circleBackgroundColor = circleBackgroundColor;
        this.circleBackgroundPaint.setColor(circleBackgroundColor);
        invalidate();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // Compared by reference; the filter is kept in a field so setup can reapply it to
        // imagePaint after rebuilding paints.
        if (cf == this.colorFilter) {
            return;
        }
        this.colorFilter = cf;
        this.imagePaint.setColorFilter(cf);
        invalidate();
    }


    public void setDisableCircularTransformation(boolean disableCircularTransformation) {
        if (this.disableCircularTransformation == disableCircularTransformation) {
            return;
        }
        this.disableCircularTransformation = disableCircularTransformation;
        updateBitmap();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Each image setter stores the image in the superclass first so getBitmap can read it back
        // through getDrawable.
        super.setImageBitmap(bm);
        updateBitmap();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBitmap();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        updateBitmap();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        updateBitmap();
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        // Padding shrinks the drawable area, so both padding setters rebuild geometry.
        super.setPadding(left, top, right, bottom);
        setup();
    }

    @Override
    public final void setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
        setup();
    }

    /**
     * Does nothing while the view has no size, and with no bitmap only invalidates; otherwise
     * rebuilds shader and paints from the current fields and recomputes every rect, radius and the
     * matrix.
     */
    public final void setup() {
        if (!this.initialized) {
            this.pendingSetup = true;
            return;
        }
        if (getWidth() == 0 && getHeight() == 0) {
            return;
        }
        if (this.bitmap == null) {
            invalidate();
            return;
        }
        this.shader = new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        this.imagePaint.setAntiAlias(true);
        this.imagePaint.setShader(this.shader);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setColor(this.borderColor);
        this.borderPaint.setStrokeWidth((float) this.borderWidth);
        this.circleBackgroundPaint.setStyle(Paint.Style.FILL);
        this.circleBackgroundPaint.setAntiAlias(true);
        this.circleBackgroundPaint.setColor(this.circleBackgroundColor);
        this.bitmapHeight = this.bitmap.getHeight();
        this.bitmapWidth = this.bitmap.getWidth();


        RectF rect;

        // Square mode centres the largest square that fits inside the padding: a 120x80 content
        // area gives an 80 px square shifted 20 px right.
        if (square) {
            // Calculate the desired size to make it a square
            int availableWidth;
            int availableHeight;


            availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            int size = Math.min(availableWidth, availableHeight);

            // Calculate left and top coordinates for center alignment
            float left = getPaddingLeft() + (availableWidth - size) / 2.0f;
            float top = getPaddingTop() + (availableHeight - size) / 2.0f;
            rect = new RectF(left, top, left + size, top + size);
        } else {
            int availableWidth;
            int availableHeight;


            availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            rect = new RectF(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + availableWidth, getPaddingTop() + availableHeight);

        }

        this.outerRect.set(rect);
        // Subtracting the border width keeps the centred stroke inside outerRect: a 100x80 rect
        // with a 4 px border gives min(38, 48) = 38.
        this.outerRadius = Math.min((this.outerRect.height() - ((float) this.borderWidth)) / 2.0f, (this.outerRect.width() - ((float) this.borderWidth)) / 2.0f);

        this.innerRect.set(this.outerRect);
        // Without overlay the image area shrinks by borderWidth minus one on each side, so with a
        // 4 px border a 100x80 rect becomes 94x74 and innerRadius 37.
        if (!this.borderOverlay && this.borderWidth > 0) {
            this.innerRect.inset(((float) this.borderWidth) - 1.0f, ((float) this.borderWidth) - 1.0f);
        }
        this.innerRadius = Math.min(this.innerRect.height() / 2.0f, this.innerRect.width() / 2.0f);
        this.imagePaint.setColorFilter(this.colorFilter);
        this.matrix.set(null);
        float dx = 0.0f;
        float dy = 0.0f;
        // Centre-crop by cross-multiplying aspect ratios: the dimension that would fall short sets
        // the scale and the other is centred. A 200x100 bitmap in a 100x100 rect scales by 1 with
        // dx -50.
        if ((((float) this.bitmapWidth) * this.innerRect.height()) > (this.innerRect.width() * ((float) this.bitmapHeight))) {
            float scale = this.innerRect.height() / ((float) this.bitmapHeight);
            dx = (this.innerRect.width() - (((float) this.bitmapWidth) * scale)) * 0.5f;
            this.matrix.setScale(scale, scale);
        } else {
            float scale2 = this.innerRect.width() / ((float) this.bitmapWidth);
            dy = (this.innerRect.height() - (((float) this.bitmapHeight) * scale2)) * 0.5f;
            this.matrix.setScale(scale2, scale2);
        }
        // The int cast truncates toward zero, so dx -50 becomes (int)(-49.5) = -49 before
        // innerRect's offset is added.
        this.matrix.postTranslate(((int) (0.5f + dx)) + this.innerRect.left, ((int) (0.5f + dy)) + this.innerRect.top);
        this.shader.setLocalMatrix(this.matrix);
        invalidate();
    }

    public final int cornerRadius;
    public final Path path = new Path();
    public int viewWidth, viewHeight;
    public PaintFlagsDrawFilter paintFilter;

    /**
     * Attributes are read by index into the RoundImageView styleable array, so each index must
     * match that array's order; cornerRadius and shapeType are final and set only here.
     */
    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, 0);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, 0, 0);
        borderWidth = a.getDimensionPixelSize(2, 0);
        cornerRadius = a.getDimensionPixelSize(11, 0);
        borderColor = a.getColor(0, Color.BLACK);
        borderOverlay = a.getBoolean(1, false);
        shapeType = a.getInt(12, 0);
        square = a.getBoolean(10, false);
        roundBottomRight = a.getBoolean(6, false);
        roundTopRight = a.getBoolean(7, false);
        roundBottomLeft = a.getBoolean(4, false);
        roundTopLeft = a.getBoolean(5, false);
        gif = a.getBoolean(9, false);
        if (a.hasValue(3)) {
            circleBackgroundColor = a.getColor(3, 0);
        } else if (a.hasValue(8)) {
            circleBackgroundColor = a.getColor(8, 0);
        }
        a.recycle();

        // A raw resource id from an attribute whose namespace and name come from
        // MediaHelper.decodeText is decoded as the GIF Movie; without one movie stays null.
        int idMaskFile = attrs.getAttributeResourceValue(MediaHelper.decodeText("jvvr<11uejgocu0cpftqkf0eqo1crm1tgu1cpftqkf"), MediaHelper.decodeText("ute"), 0);
        if (idMaskFile > 0) {
            InputStream movieStream = AppUtils.openRawResource(getResources(), idMaskFile);
            movie = Movie.decodeStream(movieStream);
            try {
                movieStream.close();
            } catch (IOException ignored) {
            }
        }
        // From here setup runs normally; a call made earlier during construction was recorded in
        // pendingSetup and is replayed now.
        this.initialized = true;
        setOutlineProvider(new RoundOutlineProvider());
        if (this.pendingSetup) {
            setup();
            this.pendingSetup = false;
        }
        paintFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    //*************************  For GIF images *****************************
    public long startTime = 0;
    /**
     * Uptime of the first GIF frame; startTime anchors the frame timing in onDraw.
     */
    public Movie movie;
    //*************************  For GIF images *****************************

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public int getCircleBackgroundColor() {
        return circleBackgroundColor;
    }

    @Override
    public ColorFilter getColorFilter() {
        return colorFilter;
    }

    public void setCircleBackgroundColorResource(int circleBackgroundRes) {
        // Resolves the colour resource and applies it through the change-checking setter.
        setCircleBackgroundColor(getContext().getResources().getColor(circleBackgroundRes));
    }


    // For shape
    public final int shapeType;
}
