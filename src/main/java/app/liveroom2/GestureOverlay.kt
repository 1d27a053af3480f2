/*
 * Turns touches on the root view into AnimationState events and sends them, in insertion order, to
 * every listener in mEventListeners. bindView installs the touch handler only when the root is a
 * TouchFrameLayout. A press sends a mode 0 event. Moves past touchSlop send per-move vertical
 * deltas with a direction code. A release either sends a mode 1 swipe or counts toward a double
 * tap. Runnables posted on the shared handler switch pinchScale between 1 and 2. The enabled flag,
 * which ACTION_DOWN turns back on, gates most handling.
 */
package app.liveroom2

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import app.crypto.MediaHelper
import app.live.model.AnimationState
import app.ui4.AppLog
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.meldedor.videocall.live.view.TouchFrameLayout
import live.room.base.BaseRoomController

class GestureOverlay(rootView: FrameLayout, lifecycleOwner: androidx.lifecycle.LifecycleOwner) :
    BaseRoomController(rootView, lifecycleOwner) {
    /**
     * Set once a single-finger move leaves the touchSlop box; cleared on release and when a second
     * finger lands.
     */
    private var dragging: Boolean = false
    /**
     * Distance in pixels from ViewConfiguration; it stays 0 until onViewBound runs, so any
     * movement counts as a drag before then.
     */
    private var touchSlop: Int = 0
    private var tapCount = 0
    private var downTime = 0L
    /**
     * Screen position of the press in raw coordinates; directions and deltas are measured from
     * here.
     */
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private val rootView: View = rootView


    /**
     * Cleared by doubleTapRunnable while zoomed; only the next ACTION_DOWN sets it again.
     */
    private var enabled: Boolean = true
    /**
     * 2 after a double tap, back to 1 when longPressRunnable runs.
     */
    private var pinchScale: Float = 1f

    private var pinchDistance: Float = -1f
    /**
     * Y of the previous move, so each move event carries only the change since the last one.
     */
    private var prevY = 0f

    private var multiTouch = false

    override fun bindView(view: View) {

        if (rootView is TouchFrameLayout) {

            rootView.setTouchListener {
                when (it.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // 新触摸开始，重新启用所有手势
                        this.enabled = true
                        downX = it.rawX
                        downY = it.rawY
                        prevY = it.rawY
                        dragging = false
                        multiTouch = it.pointerCount == 2

                        // A mode 0 event carrying the press Y marks the start of a gesture for
                        // listeners.
                        val state = AnimationState(this.downY)
                        state.mode = 0
                        this.dispatchEvent(state)

                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (!this.enabled) {
                            return@setTouchListener
                        }
                        val x: GestureOverlay = this
                        val i = it.pointerCount
                        if (i == 1 && !x.multiTouch) {
                            lastX = it.rawX
                            lastY = it.rawY
                            if (!this.dragging
                            ) {
                                val dx: Float = downX - lastX
                                val dy: Float = downY - lastY
                                // Example: with slop 8, a move of dx 5, dy -9 starts a drag
                                // because abs(dy) exceeds 8.
                                this.dragging = !(Math.abs(dx) <= touchSlop && Math.abs(dy) <= touchSlop)
                            }
                            if (this.dragging) {
                                // toInt truncates toward zero, so 12.7 becomes 12.
                                val dx: Float = (downX - lastX).toInt().toFloat()
                                val dy: Float = (downY - lastY).toInt().toFloat()
                                val dire: Int = directionOf(dx, dy)
                                // Example: prevY 500 and lastY 480 give a delta of 20, meaning the
                                // finger moved up 20 pixels.
                                val state = AnimationState(x.prevY - lastY)
                                state.count = dire
                                dispatchEvent(state)
                            }

                            prevY = lastY
                            return@setTouchListener


                        } else if (i == 2) {
                            dragging = false
                            // A second finger cancels the drag, the pending reset and any counted
                            // taps.
                            handler.removeCallbacks(longPressRunnable)
                            tapCount = 0
                        }

                        return@setTouchListener
                    }

                    MotionEvent.ACTION_UP -> {
                        if (System.currentTimeMillis() - 0L >= 1000L && !multiTouch) {
                            if (dragging) {
                                if (enabled) {
                                    // The final direction uses the release point, not the last
                                    // move.
                                    val dx = (downX - it.rawX).toInt().toFloat()
                                    val dy = (downY - it.rawY).toInt().toFloat()
                                    val dirc = directionOf(dx, dy)

                                    // While zoomed (pinchScale 2), horizontal swipes (codes 1 and
                                    // 2) are dropped; vertical swipes still go out.
                                    if (!(this.pinchScale > 1.0f && (dirc == 1 || dirc == 2))) {
                                        AppLog.logDebug(
                                            MediaHelper.decode("fs/TqqoVqwejEqpvtqnngt"),
                                            MediaHelper.decode("uykrgFktgevkqp?") + dirc +
                                                MediaHelper.decode(".4fkuvcpegZ?") + dx +
                                                MediaHelper.decode(".4fkuvcpeg[?") + dy
                                        )
                                        val state = AnimationState(dy)
                                        state.count = dirc
                                        state.mode = 1
                                        dispatchEvent(state)
                                    }

                                }
                            } else {
                                // A first tap starts a 300 ms window; a second tap inside it
                                // schedules doubleTapRunnable 1000 ms later and resets the count.
                                tapCount++
                                if (tapCount == 1) {
                                    downTime = System.currentTimeMillis()
                                    handler.removeCallbacks(tapRunnable)
                                    handler.postDelayed(tapRunnable, 200)
                                } else if (tapCount == 2 && System.currentTimeMillis() - downTime < 300) {
                                    tapCount = 0
                                    handler.removeCallbacks(doubleTapRunnable)
                                    handler.postDelayed(doubleTapRunnable, 1000)
                                }
                            }
                            dragging = false
                        }
                        return@setTouchListener
                    }

                    MotionEvent.ACTION_POINTER_DOWN -> {
                        if (enabled && it.pointerCount == 2) {
                            val x2: Float = it.rawX
                            val y2: Float = it.rawY
                            this.dragging = false
                            val distance =
                                if (it.pointerCount == 1) 0f
                                else {
                                    // Straight-line distance between pointers 0 and 1, for example
                                    // dx 3 and dy 4 give 5.
                                    val dx = it.getX(0) - it.getX(1)
                                    val dy = it.getY(0) - it.getY(1)
                                    Math.sqrt((dy * dy + dx * dx).toDouble()).toFloat()
                                }

                            if (this.pinchDistance > 0) {
                                this.pinchDistance = distance
                            }
                        }
                    }

                    MotionEvent.ACTION_POINTER_UP -> {
                        if (enabled) {
                            handler.removeCallbacks(longPressRunnable)
                            // Each lifted finger pushes the zoom reset 1000 ms out, replacing one
                            // already pending.
                            handler.postDelayed(longPressRunnable, 1000)

                        }
                    }
                }
            }
        }

    }

    /**
     * Returns to scale 1 and tells listeners with a 0 value; it does not re-enable gestures.
     */
    private val longPressRunnable = Runnable {
        pinchScale = 1f
        dispatchEvent(AnimationState(0.0f))
    }

    /**
     * When ignoreTap is set, it zooms to 2, blocks gestures and schedules a reset after 3000 ms;
     * otherwise it only sets ignoreTap so the next double tap zooms.
     */
    private val doubleTapRunnable = Runnable {
        if (ignoreTap) {
            pinchScale = 2f
            dispatchEvent(AnimationState(pinchScale))
            enabled = false
            handler.postDelayed(longPressRunnable, 3000)
        } else {
            ignoreTap = true
        }
        tapCount = 0
    }

    override fun onViewBound() {
        // Throws if no activity is attached when the view is bound.
        touchSlop = ViewConfiguration.get(activity!!).scaledTouchSlop
    }

    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {}

    override fun onDetach() {}

    /**
     * dx and dy are press minus current, so positive dx means the finger moved left. It returns 1
     * for left, 2 for right, 3 for up, 4 for down and 0 for none. Horizontal needs abs(dx) at
     * least abs(dy) and above touchSlop. Example: dx 5, dy 3, slop 8 is not horizontal, so it
     * returns 3.
     */
    private fun directionOf(dx: Float, dy: Float): Int {
        val absX = Math.abs(dx)
        val absY = Math.abs(dy)
        val horizontal = absX >= absY && Math.abs(dx) > touchSlop
        if (dx > 0.0f && horizontal) return 1
        if (dx < 0.0f && horizontal) return 2
        if (dy > 0.0f && !horizontal) return 3
        return if (dy < 0.0f && !horizontal) 4 else 0
    }

    /**
     * A set, so adding the same listener twice still gives one callback per event.
     */
    val mEventListeners = LinkedHashSet<LiveEventListener>()

    private val tapRunnable = Runnable {
    }

    // 手势检测变量
    @JvmField var ignoreTap = true


    private fun dispatchEvent(state: AnimationState) {
        for (listener in mEventListeners) {
            listener.onSelected(state)
        }
    }
}
