/*
 * Draws a repeating text watermark as a tilted grid over the view. setWatermark stores the text
 * and optional row and column counts, then requests a redraw. onDraw reads them, falling back to 8
 * rows and 4 columns, and does nothing while the text is null.
 */
package com.meldedor.videocall.lib_earn

import app.ui4.DensityUtil
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.meldedor.lib.images.wrapper.ViewWrapper

class WaterMarkView : ViewWrapper {
    /**
     * Alpha 26 of 255 gives a faint translucent black.
     */
    private val paintLazy = lazy {
        Paint().apply {
            color = Color.argb(26, 0, 0, 0)
            textSize = DensityUtil.dpToPx(context, 15f).toFloat()
            style = Paint.Style.FILL
        }
    }
    private var text: String? = null

    private var rows: Int? = null
    private var columns: Int? = null

    fun setWatermark(text: String?, rows: Int?, columns: Int?) {
        this.text = text
        this.rows = rows
        this.columns = columns
        // The width is discarded; the call only forces the lazy paint to be built.
        text?.let { paint.measureText(it) }
        invalidate()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyle: Int
    ) : super(context, attrs, defStyle)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Everything drawn until restore is tilted 20 degrees counterclockwise around the center,
        // including super's drawing.
        canvas.rotate(-20f, width / 2f, height / 2f)
        text?.let {
            val rows = rows ?: 8
            val columns = columns ?: 4
            val yDistance: Float = height.toFloat() / rows
            val xDistance: Float = width.toFloat() / columns
            for (i in 1..rows) {
                // This gives columns + 2 copies per row, one step past each side. With width 400
                // and 4 columns, x runs -100, 0, 100, 200, 300, 400.
                for (j in -1..columns) {
                    canvas.drawText(
                            it,
                            (xDistance * j),
                            (yDistance * i),
                            paint
                    )
                }
            }
        }
        super.onDraw(canvas)
        canvas.restore()
    }

    private val paint: Paint get() = paintLazy.value

    companion object {
        const val ZERO_VALUE: Int = 0
    }
}
