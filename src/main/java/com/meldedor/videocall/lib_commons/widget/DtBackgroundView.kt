/*
 * Draws a rounded rectangle filled by one BackgroundFill kind (solid color, linear gradient or
 * drawable bitmap) and, when the stroke width is positive, outlines it with a solid color or a
 * gradient. The settings are read from styled XML attributes in init and can be changed later
 * through setBackground and the stroke properties, each of which invalidates the view. onDraw
 * reuses two preallocated paints and one RectF. Gradients and shaders are cached per view size
 * inside the fill objects and in CachedGradient, so they are rebuilt only when the width or height
 * changes.
 */
package com.meldedor.videocall.lib_commons.widget

import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import com.meldedor.lib.images.wrapper.ViewWrapper
import com.meldedor.videocall.R

import login.ActivityFragmentHolder as CharHelpers
import androidx.core.graphics.drawable.toBitmap
import textbuild.BuilderUtil as StringOutlines
import unnamed.ShiftMath

/**
 * 배경 View. 지원: 그라디언트, 단색, Bitmap 채우기 + 스트로크.
 */
class DtBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewWrapper(context, attrs, defStyleAttr) {

    // --- Fill types ---
    sealed interface BackgroundFill {
        /**
         * Equality and the hash depend only on the color value. toString builds its prefix from a
         * literal one character at a time, moving each character in the range 33..127 by
         * ShiftMath.shiftMod within a 94-wide range and wrapping negatives, then appends the color
         * and a closing parenthesis.
         */
        class ColorFill(val color: Int) : BackgroundFill {
            override fun toString(): String {
                val builder = StringBuilder()
                val chars = CharArray(12)
                for (index in 0 until 12) {
                    var code = "Uqnkf*eqnqt?"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = ShiftMath.shiftMod(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                StringOutlines.appendChars(chars, builder)
                return CharHelpers.appendIntAndChar(builder, color, ')')
            }
            override fun equals(other: Any?) = other is ColorFill && color == other.color
            override fun hashCode() = color
        }
        /**
         * Equality delegates to the drawable's own equals; the cached shader is kept per instance
         * and is not part of equality.
         */
        class BitmapFill(val drawable: Drawable?) : BackgroundFill {
            private var shader: BitmapShader? = null
            private var shaderW = -1f; private var shaderH = -1f
            /**
             * Returns the cached shader while the size is unchanged. Otherwise it converts the
             * drawable with toBitmap() at its intrinsic size and clamps the edges, so the view
             * size only decides when the shader is rebuilt, not the bitmap's scale.
             */
            fun getShader(w: Float, h: Float): BitmapShader? {
                val cached = shader
                if (shaderW == w && shaderH == h && cached != null) return cached
                shaderW = w; shaderH = h
                // The previous shader is kept when no bitmap can be made.
                val bmp = drawable?.toBitmap() ?: return null
                val created = BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                shader = created
                return created
            }
            override fun equals(other: Any?) = other is BitmapFill && drawable == other.drawable
            override fun hashCode() = drawable?.hashCode() ?: 0
            override fun toString(): String {
                val builder = StringBuilder()
                val chars = CharArray(22)
                for (index in 0 until 22) {
                    var code = "FtcycdngV{rg*ftcycdng?"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = ShiftMath.shiftMod(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                StringOutlines.appendChars(chars, builder)
                return builder.append(drawable).append(')').toString()
            }
        }
        /**
         * The gradient runs diagonally from the top-left corner to (w, h); LinearGradient requires
         * colors and positions of equal length and throws otherwise.
         */
        class GradientFill(val colors: IntArray, val positions: FloatArray) : BackgroundFill {
            private var gradient: LinearGradient? = null
            private var cachedW = -1f; private var cachedH = -1f
            fun getGradient(w: Float, h: Float): LinearGradient? {
                // Same size as the last call: reuse the existing gradient.
                if (cachedW == w && cachedH == h && gradient != null) return gradient
                cachedW = w; cachedH = h
                gradient = LinearGradient(0f, 0f, w, h, colors, positions, Shader.TileMode.CLAMP)
                return gradient
            }
        }
    }

    // --- Gradient factory for stroke ---

    fun interface GradientProvider {
        fun createGradient(width: Float, height: Float): LinearGradient
    }

    /**
     * Builds a new diagonal gradient on every call; the strokeGradient setter wraps it in
     * CachedGradient so onDraw does not allocate one per frame.
     */
    private class StrokeGradientFactory(
        private val colors: IntArray,
        private val positions: FloatArray
    ) : GradientProvider {
        override fun createGradient(width: Float, height: Float) =
            LinearGradient(0f, 0f, width, height, colors, positions, Shader.TileMode.CLAMP)
    }

    /**
     * Calls the wrapped provider again only when the size changes or nothing is cached yet;
     * otherwise it returns the previous gradient.
     */
    private class CachedGradient(private val provider: GradientProvider) : GradientProvider {
        private var lastW = -1f; private var lastH = -1f
        private var cachedGradient: LinearGradient? = null
        override fun createGradient(width: Float, height: Float): LinearGradient {
            if (lastW != width || lastH != height || cachedGradient == null) {
                lastW = width; lastH = height
                cachedGradient = provider.createGradient(width, height)
            }
            return cachedGradient!!
        }
    }

    // --- Pre-allocated drawing objects (onDraw 에서 재사용, GC 방지) ---
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rect = RectF()

    /**
     * Null draws a fully transparent fill.
     */
    private var backgroundFill: BackgroundFill? = null
    /**
     * Each stroke setter invalidates, so a change is drawn on the next frame.
     */
    var strokeColor: Int = Color.BLACK; set(value) { field = value; invalidate() }
    var strokeWidth: Int = 0; set(value) { field = value; invalidate() }
    var cornerRadius: Float = 0f; set(value) { field = value; invalidate() }
    /**
     * Any assigned provider is wrapped in CachedGradient, so reading the property returns the
     * wrapper rather than the assigned object; null falls back to the solid strokeColor.
     */
    var strokeGradient: GradientProvider? = null
        set(value) { field = value?.let { CachedGradient(it) }; invalidate() }
    val backgroundFillValue: BackgroundFill?
        get() = backgroundFill

    fun setBackground(fill: BackgroundFill?) {
        backgroundFill = fill
        invalidate()
    }

    init {
        // The indexes below are positions in the DtBackgroundView styleable array: 4 is the fill
        // type, 3 the solid color, 1 and 2 the gradient arrays, 0 the drawable, then the stroke
        // attributes.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.DtBackgroundView, defStyleAttr, 0)

        // Fill
        when (ta.getInt(4, -1)) {
            -1 -> setBackground(null as BackgroundFill?)
            // Type 0 is a solid color, white by default.
            0 -> setBackground(BackgroundFill.ColorFill(ta.getColor(3, Color.WHITE)))
            // Type 1 needs both the color array and the positions array; if either is missing, no
            // fill is set.
            1 -> {
                val colorsId = ta.getResourceId(1, 0)
                val positionsId = ta.getResourceId(2, 0)
                if (colorsId != 0 && positionsId != 0) {
                    val colors = resources.getIntArray(colorsId)
                    val positionsArr = resources.obtainTypedArray(positionsId)
                    // Entries that cannot be read as floats become 0.
                    val positions = FloatArray(positionsArr.length()) { positionsArr.getFloat(it, 0f) }
                    positionsArr.recycle()
                    setBackground(BackgroundFill.GradientFill(colors, positions))
                }
            }
            // Type 2 wraps the drawable, which may be null; an unknown type value leaves the fill
            // unset.
            2 -> {
                val drawable = ta.getDrawable(0)
                setBackground(BackgroundFill.BitmapFill(drawable))
            }
        }

        // Stroke
        strokeColor = ta.getColor(6, Color.TRANSPARENT)
        // Whole pixels; 0 turns the stroke off in onDraw.
        strokeWidth = ta.getDimensionPixelSize(9, 0)
        // Used as the corner radius of both the fill and the stroke.
        cornerRadius = ta.getDimension(5, 0f)

        // Stroke gradient
        val sgColorsId = ta.getResourceId(7, 0)
        val sgPositionsId = ta.getResourceId(8, 0)
        // The stroke gradient is set only when both arrays are given; when set, it overrides
        // strokeColor in onDraw.
        if (sgColorsId != 0 && sgPositionsId != 0) {
            val colors = resources.getIntArray(sgColorsId)
            val positionsArr = resources.obtainTypedArray(sgPositionsId)
            val positions = FloatArray(positionsArr.length()) { positionsArr.getFloat(it, 0f) }
            positionsArr.recycle()
            strokeGradient = StrokeGradientFactory(colors, positions)
        }

        // Recycled only after every attribute has been read.
        ta.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat(); val h = height.toFloat()
        rect.set(0f, 0f, w, h)

        // Fill paint config (reuse pre-allocated)
        when (val fill = backgroundFill) {
            is BackgroundFill.ColorFill -> { fillPaint.color = fill.color; fillPaint.shader = null }
            is BackgroundFill.GradientFill -> {
                // The paint color's alpha scales the shader, so opaque white lets the gradient
                // show unchanged.
                fillPaint.color = Color.WHITE
                fillPaint.shader = fill.getGradient(w, h)
            }
            is BackgroundFill.BitmapFill -> {
                fillPaint.color = Color.WHITE
                // A BitmapFill with no drawable returns a null shader here, so the shape is
                // painted plain white.
                fillPaint.shader = fill.getShader(w, h)
            }
            null -> { fillPaint.color = Color.TRANSPARENT; fillPaint.shader = null }
        }

        // Fill
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint)

        // Stroke paint config
        if (strokeWidth > 0) {
            strokePaint.strokeWidth = strokeWidth.toFloat()
            if (strokeGradient != null) {
                strokePaint.color = Color.WHITE
                // Sized to the whole view, so the gradient spans corner to corner regardless of
                // the stroke inset.
                strokePaint.shader = strokeGradient!!.createGradient(w, h)
            } else {
                strokePaint.color = strokeColor
                strokePaint.shader = null
            }
            // The stroke is centered on its path, so the rect is inset by half the width to keep
            // it inside the bounds: a 4 px stroke on a 100x50 view is drawn on (2, 2, 98, 48).
            val half = strokeWidth / 2f
            canvas.drawRoundRect(
                rect.left + half, rect.top + half,
                rect.right - half, rect.bottom - half,
                cornerRadius, cornerRadius, strokePaint
            )
        }
    }
}
