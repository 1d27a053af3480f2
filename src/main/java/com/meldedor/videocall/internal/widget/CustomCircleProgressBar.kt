package com.meldedor.videocall.internal.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import callback.MaxTimeHandler
import com.meldedor.lib.images.wrapper.ViewWrapper
import com.meldedor.videocall.R
import com.netease.nimlib.sdk.media.record.AudioRecorder
import kotlin.jvm.internal.Ref
import app.dialogs.RecordDialogState
import unnamed.ImageCaptureHelper
import app.ui.binding.ProgressBinding7
import app.ui4.DensityUtil

/**
 * This class is a custom progress bar widget that displays a circular progress bar with a text inside.
 * The class also supports custom attributes for various properties such as the radius, colors, and text size of the progress bar.
 *
 * @property radius The radius of the progress bar.
 * @property trackColor The color of the progress bar track.
 * @property textColor The color of the progress text.
 * @property lowProgressColor The color of the progress bar when the progress is not above 30.
 * @property highProgressColor The color of the progress bar when the progress is above 30.
 * @property textSize The size of the progress text.
 * @property strokeWidth The width of the progress bar stroke.
 * @property progress The current progress value.
 * @property maxProgress The maximum progress value.
 * @property maxTimeListener The listener for the maximum progress listener.
 */
class CustomCircleProgressBar : ViewWrapper {
    /**
     * The radius of the progress bar.
     */
    private val radius: Float

    /**
     * The color of the progress bar track.
     */
    private val trackColor: Int

    /**
     * The color of the progress text.
     */
    private val textColor: Int

    /**
     * The color of the progress bar when the progress is not above 30.
     */
    private val lowProgressColor: Int

    /**
     * The color of the progress bar when the progress is above 30.
     */
    private val highProgressColor: Int

    /**
     * The size of the progress text.
     */
    private val textSize: Float

    /**
     * The width of the progress bar stroke.
     */
    private val strokeWidth: Float

    /**
     * The current progress value.
     */
    @get:Synchronized
    var progress = 0f

    /**
     * The maximum progress value.
     */
    var maxProgress = 100
        private set

    /**
     * The listener for the maximum progress listener.
     */
    var maxTimeListener: MaxTimeListener? = null

    /**
     * Animator for the progress bar animation.
     */
    var animator: ValueAnimator? = null
        private set
    private val paint: Paint

    /**
     * Generates the (Context, AttributeSet?) overload that XML inflation calls, with defStyleAttr
     * defaulting to 0.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
    ) : super(context, attrs, 0) {
        // Values are read by their index in R.styleable.CustomCircleProgressBar, and each default
        // applies only when the attribute is absent from the layout.
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CustomCircleProgressBar,
            0, 0
        )
        radius = array.getDimension(
            2,
            DensityUtil.get(context, 37.5f)
        )
        trackColor = array.getColor(
            0,
            androidx.core.content.ContextCompat.getColor(context, R.color.cym)
        )
        textColor = array.getColor(
            6,
            androidx.core.content.ContextCompat.getColor(context, R.color.ck9)
        )
        lowProgressColor = array.getColor(
            5,
            androidx.core.content.ContextCompat.getColor(context, R.color.ajv)
        )
        highProgressColor = array.getColor(
            4,
            androidx.core.content.ContextCompat.getColor(context, R.color.a26)
        )
        textSize = array.getDimension(
            7,
            DensityUtil.get(context, 14.0f)
        )
        strokeWidth = array.getDimension(
            8,
            DensityUtil.get(context, 3.0f)
        )
        progress = array.getFloat(3, 0f)
        maxProgress = array.getInt(1, 100)
        // Recycle only after the last read, because the TypedArray may not be used once it has
        // been returned.
        array.recycle()
        paint = Paint()
    }

    private val progressText: String
        /**
         * Gets the text to display inside the progress bar.
         *
         * @return A string representing the progress value.
         */
        get() {
            // Above 97 a fixed three-character label replaces the numeric one.
            if (progress > 97) {
                // Shift each printable character back to decode the text
                val chars = CharArray(3)
                for (index in 0 until 3) {
                    var code = "32u"[index].code
                    if (code <= 127 && code >= 33) {
                        // Only codes 33 to 127 are shifted, and others such as a space pass
                        // through unchanged. A negative result is lifted by 94 so the final code
                        // stays at or above 33.
                        var shifted = ImageCaptureHelper.addMod(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                return String(chars)
            }
            // The whole tens of progress are shown. For example, 45 gives "4", and with
            // maxProgress 100 over the 10 s linear run this equals the elapsed seconds.
            val prefix = (progress / 10).toInt().toString()
            // Shift each printable character back to decode the suffix
            val chars = CharArray(1)
            for (index in 0 until 1) {
                var code = "u"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.addMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            return prefix + String(chars)
        }

    /**
     * Starts the progress bar animation.
     */
    fun startAnimation() {
        // The animation runs from 0 to maxProgress, so the arc ends full whatever maxProgress is.
        val target = maxProgress.toFloat()
        animator = ValueAnimator.ofFloat(0f, target)
        animator!!.addUpdateListener { valueAnimator ->
            if (valueAnimator == null) {
                return@addUpdateListener
            }
            progress = valueAnimator.animatedValue as Float
            postInvalidate()
            // This fires only when the animated value is exactly the end value, which the final
            // frame delivers.
            if (progress == target) {
                val listener = maxTimeListener
                if (listener != null) {
                    // The listener must be a MaxTimeHandler, and any other implementation throws
                    // ClassCastException here.
                    val handler = listener as MaxTimeHandler
                    val recorder = handler.recorder
                    val stateRef = handler.stateRef
                    val binding = handler.binding
                    // The recording is finished first, then the state moves to Play and the
                    // progress layout is swapped for the confirm layout.
                    recorder.completeRecord(false)
                    stateRef.element = RecordDialogState.Stage.Play
                    binding.subtitleText.setText(R.string.h_m)
                    val actionIcon: ImageView = binding.contactIcon
                    actionIcon.visibility = View.VISIBLE
                    binding.contactText.visibility = View.GONE
                    actionIcon.setImageResource(R.mipmap.nrf)
                    binding.itemBinding.root.visibility = View.GONE
                    binding.detailBinding.visibility = View.VISIBLE
                }
            }
        }
        // With 10000 ms and a linear interpolator, progress grows evenly, 10 units per second at
        // maxProgress 100.
        animator!!.duration = 10000
        animator!!.interpolator = LinearInterpolator()
        animator!!.start()
    }

    /**
     * Cancels the progress bar animation when the view is detached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This uses the same monitor as the progress getter and setMaxProgress.
        synchronized(this) {
            if (animator != null) {
                animator!!.cancel()
            }
        }
    }

    /**
     * Draws the progress bar on the canvas.
     *
     * @param canvas The canvas on which to draw the progress bar.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Width is used for both x and y, so the circle is vertically centred only when height
        // equals width.
        val center = width / 2

        // Draw the circle
        paint.color = trackColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.isAntiAlias = true
        canvas.drawCircle(center.toFloat(), center.toFloat(), radius, paint)

        // Draw the arc to indicate progress
        if (progress > 30) {
            paint.color = highProgressColor
        } else {
            paint.color = lowProgressColor
        }
        val rectF = RectF(
            (center - radius),
            (center - radius),
            (center + radius),
            (center + radius)
        )
        // For example, progress 25 of 100 gives 90°. Start angle 90 is the bottom of the circle,
        // since Android measures clockwise from 3 o'clock.
        val sweepAngle = 360 * (progress / maxProgress)
        canvas.drawArc(rectF, 90f, sweepAngle, false, paint)

        // Draw the text
        val textBounds = Rect()
        paint.color = textColor
        paint.textSize = textSize
        val text = progressText
        paint.style = Paint.Style.FILL
        paint.getTextBounds(text, 0, text.length, textBounds)
        val fontMetrics = paint.fontMetricsInt
        // This centres the text box vertically: half of the space left after the text height,
        // minus top (which is negative), gives the baseline.
        val baseline =
            (measuredHeight - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top
        canvas.drawText(
            text,
            (measuredWidth / 2 - textBounds.width() / 2).toFloat(),
            baseline.toFloat(),
            paint
        )
    }

    /**
     * Measures the progress bar.
     *
     * @param widthMeasureSpec  The horizontal space requirements as specified by the parent view.
     * @param heightMeasureSpec The vertical space requirements as specified by the parent view.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without an exact size, the view is the diameter plus one stroke width, so half the
        // stroke fits on each side. For example, radius 37.5 and stroke 3 give 78 px.
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val measuredWidth = if (widthMode == MeasureSpec.EXACTLY) {
            widthSize
        } else {
            val diameter = radius * 2 + strokeWidth
            diameter.toInt()
        }
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val measuredHeight = if (heightMode == MeasureSpec.EXACTLY) {
            heightSize
        } else {
            val diameter = radius * 2 + strokeWidth
            diameter.toInt()
        }
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * Sets the maximum progress value.
     *
     * @param maxProgress The new maximum progress value.
     * @throws IllegalArgumentException if the provided max progress value is less than 0.
     */
    @Synchronized
    fun setMaxProgress(maxProgress: Int) {
        // Negative values are rejected, while zero is accepted.
        if (maxProgress < 0) {
            // Shift each printable character back to decode the message
            val chars = CharArray(37)
            for (index in 0 until 37) {
                var code = "oczRtqitguu ujqwnf pqv dg nguu vjcp 2"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.addMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            throw IllegalArgumentException(String(chars))
        }
        this.maxProgress = maxProgress
    }


    /**
     * Interface definition for a callback to be invoked when the maximum progress is reached.
     */
    interface MaxTimeListener
}
