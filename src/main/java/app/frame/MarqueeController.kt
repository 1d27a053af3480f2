/*
 * Drives marquee scrolling for a MarqueeTextView with Choreographer frame callbacks. start works
 * out the scroll bounds from the text layout, along the width or the height, then sets state 2 and
 * posts the initial callback. onFrame acts only while state is 3. It advances currentOffset by the
 * elapsed frame time and reposts itself until loopLimit is passed. Then it clamps the offset and
 * posts the countdown callback 1200 ms later. stop returns state to 1 and removes all three
 * callbacks. The view is held weakly, and each method gives up once it is gone.
 */
package app.frame

import android.view.Choreographer
import unnamed.CharShift
import com.meldedor.videocall.lib_commons.widget.MarqueeTextView
import java.lang.ref.WeakReference
import java.lang.reflect.Method

class MarqueeController(view: MarqueeTextView) {
    val choreographer: Choreographer by lazy { Choreographer.getInstance() }
    /**
     * This is computed once, at construction, so later changes to the view's speed or density do
     * not apply.
     */
    val pixelsPerSecond = view.speed * view.context.resources.displayMetrics.density
    val viewRef = WeakReference(view)
    @JvmField
    var state = 1
    @JvmField
    var animationMode = 0
    var currentOffset = 0f
    var scrollStart = 0f
    var midOffset = 0f
    var wrapEnd = 0f
    var loopLimit = 0f
    var pauseOffset = 0f
    @JvmField
    var lastFrameNanos = 0L
    var frameTimeMethod: Method? = null

    val scrollFrameCallback = ScrollFrameCallback(this)
    val initialFrameCallback = StartFrameCallback(this)
    val delayedFrameCallback = CountdownFrameCallback(this)

    fun start(orientation: Int) {
        // An orientation of 0 means stop. Any other value is stored as animationMode.
        if (orientation == 0) {
            stop()
            return
        }
        animationMode = orientation
        val marqueeView = viewRef.get() ?: return
        val textLayout = marqueeView.layout ?: return
        state = 2
        currentOffset = 0f
        // With mOrientation 0 the text scrolls horizontally. Example: available width 300 and line
        // width 500 give scrollStart 300, loopLimit 600, midOffset 600, wrapEnd 550 and
        // pauseOffset 1300.
        if (marqueeView.mOrientation == 0) {
            val availableWidth = marqueeView.width - marqueeView.compoundPaddingLeft - marqueeView.compoundPaddingRight
            val lineWidth = textLayout.getLineWidth(0)
            scrollStart = lineWidth - availableWidth + availableWidth / 3f
            loopLimit = scrollStart + availableWidth
            midOffset = lineWidth + availableWidth / 3f
            wrapEnd = lineWidth + availableWidth / 6f
            pauseOffset = scrollStart + lineWidth + lineWidth
        } else {
            val availableHeight = marqueeView.height - marqueeView.compoundPaddingTop - marqueeView.compoundPaddingBottom
            val textHeight = textLayout.height.toFloat()
            scrollStart = textHeight - availableHeight + availableHeight / 3f
            loopLimit = scrollStart + availableHeight
            midOffset = textHeight + availableHeight / 3f
            wrapEnd = textHeight + availableHeight / 6f
            pauseOffset = scrollStart + textHeight + textHeight
        }
        marqueeView.invalidate()
        choreographer.postFrameCallback(initialFrameCallback)
    }

    fun stop() {
        state = 1
        choreographer.removeFrameCallback(initialFrameCallback)
        choreographer.removeFrameCallback(delayedFrameCallback)
        choreographer.removeFrameCallback(scrollFrameCallback)
        currentOffset = 0f
        viewRef.get()?.invalidate()
    }

    // Reads the current frame time through a hidden Choreographer method
    fun getFrameTime(): Long {
        var result = 0L
        try {
            // The reflected method is looked up once and cached for later frames.
            if (frameTimeMethod == null) {
                val method = choreographer.javaClass.getDeclaredMethod(
                    decodeName("igvHtcogVkog")
                )
                method.isAccessible = true
                frameTimeMethod = method
            }
            // If the lookup or the call fails, or the result is null, the exception is printed and
            // 0 is returned.
            result = frameTimeMethod?.invoke(choreographer) as Long
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun onFrame() {
        if (state != 3) return
        // The callback is removed before being re-posted, so at most one scroll callback is
        // pending.
        choreographer.removeFrameCallback(scrollFrameCallback)
        val marqueeView = viewRef.get() ?: return
        // If the view is not focused, not selected and not marquee-enabled, nothing is re-posted
        // and scrolling halts until started again.
        if (marqueeView.isFocused || marqueeView.isSelected || marqueeView.marqueeEnabled) {
            val frameTime = getFrameTime()
            val deltaTime = frameTime - lastFrameNanos
            lastFrameNanos = frameTime
            // For example, a delta of 2000 at 30 pixels per second adds 60 to the offset.
            currentOffset += deltaTime / 1000f * pixelsPerSecond
            // Past loopLimit the offset is clamped, and the next step waits 1200 ms on the
            // countdown callback instead of the next frame.
            if (currentOffset > loopLimit) {
                currentOffset = loopLimit
                choreographer.postFrameCallbackDelayed(delayedFrameCallback, 1200L)
            } else {
                choreographer.postFrameCallback(scrollFrameCallback)
            }
            marqueeView.invalidate()
        }
    }
}

// Reverses the rotation over printable ASCII used for the reflected method name
private fun decodeName(encoded: String): String {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = CharShift.shift(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
