/*
 * Draws a text layout that scrolls horizontally or vertically under a MarqueeController, which is
 * created on first use. Scrolling starts only through startMarquee. That method needs the
 * controller stopped, the view focused, selected or marquee-enabled, and text that overflows the
 * space inside the compound padding. Focus, window-focus and visibility callbacks start or stop
 * scrolling only while marqueeEnabled is set. onSizeChanged raises a flag that the next onDraw
 * turns into a startMarquee call, and onDraw and the fading-edge overrides read the controller's
 * state and offsets on every frame.
 */
package com.meldedor.videocall.lib_commons.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import com.meldedor.lib.images.wrapper.TextViewWrapper
import app.frame.MarqueeController
import com.meldedor.videocall.R

class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) :
    TextViewWrapper(context, attrs, defStyle) {

    /**
     * Created on the first read of marquee and bound to this view.
     */
    private val marqueeLazy = lazy { MarqueeController(this) }
    var marqueeEnabled = false
    /**
     * Set by onSizeChanged when the scrolling dimension is positive; onDraw clears it and runs
     * startMarquee once.
     */
    private var needsStart = false

    // state 1: stopped, 3: running
    private val marquee: MarqueeController
        get() = marqueeLazy.value

    /**
     * Read from the styled attribute at index 1 with a default of 80; only init assigns it.
     */
    var speed = 80
        private set

    // speed:速度,orientation(方向)0:水平滚动,1:垂直滚动
    private var orientation = 0

    /**
     * Read-only view of orientation. startMarquee and onDraw treat any non-zero value as vertical,
     * while the fading-edge overrides test for exactly 1.
     */
    val mOrientation: Int
        get() = orientation

    init {
        // Attribute index 0 is the orientation and index 1 the speed; missing attributes keep the
        // defaults 0 and 80, and the array is recycled once both are read.
        @Suppress("RemoveRedundantQualifierName") val a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeTextView, defStyle, 0)
        speed = a.getInt(1, 80)

        orientation = a.getInt(0, 0)
        a.recycle()
    }

    override fun startMarquee() {
        var runMaquee = false
        if (orientation == 0) {
            layout?.run {
                val availableWidth = this@MarqueeTextView.width - compoundPaddingLeft - compoundPaddingRight
                val lineWidth = getLineWidth(0)
                if ((marquee.state == 1) && (isFocused || isSelected || marqueeEnabled) && availableWidth > 0 && lineWidth > availableWidth) {
                    runMaquee = true
                }
            }
        } else {
            layout?.run {
                val availableHeight = this@MarqueeTextView.height - compoundPaddingTop - compoundPaddingBottom
                // Inside layout.run, height is the Layout's total text height, so it is compared
                // with the view's own height minus vertical compound padding.
                val lineHeight = height.toFloat()
                if ((marquee.state == 1) && (isFocused || isSelected || marqueeEnabled) && availableHeight > 0 && lineHeight > availableHeight) {
                    runMaquee = true
                }
            }
        }

        if (runMaquee) {
            if (orientation == 0)
                isHorizontalFadingEdgeEnabled = true
            else isVerticalFadingEdgeEnabled = true
            // The fading edge for the scroll axis is switched on before the controller starts.
            marquee.start(-1)
        }
    }

    /**
     * Always switches the fading edge off and requests a new layout and redraw, but calls stop on
     * the controller only when its state is not 1.
     */
    override fun stopMarquee() {
        if (orientation == 0)
            isHorizontalFadingEdgeEnabled = false
        else isVerticalFadingEdgeEnabled = false
        requestLayout()
        invalidate()
        if (marquee.state != 1) {
            marquee.stop()
        }
    }

    /**
     * Acts only when the flag changes. Enabling still goes through the overflow and state checks
     * in startMarquee, so short text stays still.
     */
    fun setMarquee(marquee: Boolean) {
        val oldMarquee = marqueeEnabled
        marqueeEnabled = marquee

        if (oldMarquee != marquee) {
            if (marquee) {
                startMarquee()
            } else {
                stopMarquee()
            }
        }
    }

    /**
     * Only stores the value and triggers no restart or redraw, so the new axis takes effect in the
     * next startMarquee or onDraw.
     */
    fun setOrientation(orientation: Int) {
        this.orientation = orientation
    }


    /**
     * While vertical and not stopped, the strength is the distance left to wrapEnd divided by the
     * edge length: wrapEnd 120, currentOffset 100 and length 40 give 0.5.
     */
    override fun getBottomFadingEdgeStrength(): Float {
        if (orientation == 1 && marquee.state != 1) {
            val marquee = marquee
            return (marquee.wrapEnd - marquee.currentOffset) / getVerticalFadingEdgeLength()
        }
        return super.getBottomFadingEdgeStrength()
    }

    /**
     * Fades the top in proportion to the offset only up to pauseOffset (offset 20 over length 40
     * gives 0.5) and returns 0 beyond it.
     */
    override fun getTopFadingEdgeStrength(): Float {
        if (orientation == 1 && marquee.state != 1) {
            val marquee = marquee
            return if (marquee.currentOffset <= marquee.pauseOffset) marquee.currentOffset / getVerticalFadingEdgeLength() else 0f
        }

        return super.getTopFadingEdgeStrength()
    }

    /**
     * The text layout is drawn here without super.onDraw, so paint color and drawable state are
     * refreshed first; save and restore keep the scroll translations from leaking into later
     * drawing.
     */
    override fun onDraw(canvas: Canvas) {
        if (needsStart) {
            needsStart = false
            startMarquee()
        }

        paint.color = currentTextColor
        paint.drawableState = drawableState

        canvas.save()
        canvas.translate(0f, 0f)

        // While running (state 3), the canvas shifts back by currentOffset. Once the offset passes
        // scrollStart, a second copy is drawn midOffset further along the same axis.
        if (orientation == 0) {
            if (marquee.state == 3) {
                canvas.translate(-marquee.currentOffset, 0f)
            }
            layout?.draw(canvas, null, null, 0)

            // Check whether StartScroll happen.
            marquee.apply {
                if (state == 3 &&
                    currentOffset > scrollStart
                ) {
                    canvas.translate(midOffset, 0f)
                    layout?.draw(canvas, null, null, 0)
                }
            }
        } else {
            // Same steps as the horizontal branch, along the y axis.
            if (marquee.state == 3) {
                canvas.translate(0f, -marquee.currentOffset)
            }
            layout?.draw(canvas, null, null, 0)

            // Check whether StartScroll happen.
            marquee.apply {
                if (state == 3 &&
                    currentOffset > scrollStart
                ) {
                    canvas.translate(0f, midOffset)
                    layout?.draw(canvas, null, null, 0)
                }
            }
        }
        canvas.restore()
    }

    /**
     * Focus changes start or stop scrolling only while marqueeEnabled is set.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (marqueeEnabled) {
            if (focused) {
                startMarquee()
            } else stopMarquee()
        }
    }

    /**
     * Defers the start check to the next onDraw instead of running it during the size change; a
     * zero size on the scrolling axis leaves the flag unchanged.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (orientation == 0) {
            if (width > 0) {
                needsStart = true
            }
        } else {
            if (height > 0) {
                needsStart = true
            }
        }
    }

    /**
     * Visibility of this view together with its ancestors starts or stops scrolling, but only
     * while marqueeEnabled is set.
     */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (marqueeEnabled) {
            if (isVisible) {
                startMarquee()
            } else {
                stopMarquee()
            }
        }
    }

    /**
     * Gaining or losing window focus starts or stops scrolling, again only while marqueeEnabled is
     * set.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (marqueeEnabled) {
            if (hasWindowFocus) {
                startMarquee()
            } else {
                stopMarquee()
            }
        }
    }
}
