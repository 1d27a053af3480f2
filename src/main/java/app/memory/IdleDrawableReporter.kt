/*
 * Reports an ImageView's drawable and background to the large-image monitor once the calling
 * thread's message queue goes idle. scheduleIdle registers the reporter only when the gaze
 * registry's monitor service has started, and queueIdle posts the check to the main thread and
 * unregisters by returning false. Callers set the drawable, the background and their resource ids
 * before scheduling, and the ids go back to zero after each report. The view is held weakly, so a
 * collected view stops the work.
 */
package app.memory

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Looper
import android.os.MessageQueue
import android.widget.ImageView
import app.compat.AppHelper
import app.gaze.GazeRegistry
import app.util3.LogPrinter
import threading.MainThread
import com.meldedor.lib.goldeneye.largeimagemonitor.MonitorImageView
import com.opensource.svgaplayer.SVGADrawable
import java.lang.ref.WeakReference

class IdleDrawableReporter(@JvmField val viewRef: WeakReference<ImageView>) : MessageQueue.IdleHandler {

    /**
     * scheduleIdle sets this after putting the reporter on a queue.
     */
    @JvmField
    var idleScheduled: Boolean = false
    @JvmField
    var drawableResId: Int = 0
    @JvmField
    var backgroundResId: Int = 0
    @JvmField
    var drawable: Drawable? = null
    @JvmField
    var background: Drawable? = null

    /**
     * Returning false removes the handler after one run, and a view that has already been
     * collected skips the check.
     */
    override fun queueIdle(): Boolean {
        if (viewRef.get() == null) return false
        runDrawableChecks()
        return false
    }

    private fun runDrawableChecks() {
        // The checks always run on the main thread, even when the idle handler ran on another
        // looper.
        MainThread.handler().post {
            val view = viewRef.get() ?: return@post
            try {
                val currentDrawable = drawable
                val currentBackground = background

                // SVGA drawables are reported with an empty url only when the SVGA record manager
                // holds a record for them, and they skip the drawable and background checks below.
                val isSvga = try {
                    currentDrawable is SVGADrawable
                } catch (e: Exception) {
                    false
                }
                if (isSvga) {
                    if (SVGARecordManager.provider.getInstance().getRecord(currentDrawable as SVGADrawable) != null) {
                        MonitorImageView.checkImageLoad(
                            view = view,
                            url = "",
                            drawable = currentDrawable,
                            mark = "drawable"
                        )
                    }
                    return@post
                }

                ImageViewRecordManager.provider.getInstance().findRecord(view)

                if (currentDrawable != null) {
                    val resId = drawableResId
                    val resourceName = if (resId > 0) {
                        try {
                            "res://${view.resources.getResourceName(resId)}"
                        } catch (e: Resources.NotFoundException) {
                            ""
                        }
                    } else {
                        ""
                    }
                    MonitorImageView.checkImageLoad(
                        view = view,
                        url = resourceName,
                        drawable = currentDrawable,
                        mark = "drawable",
                        drawableResId = resId
                    )
                    // Reset after reporting, so a later report names a resource only when an id is
                    // set again.
                    drawableResId = 0
                }

                if (currentBackground != null) {
                    // Same naming rule as the drawable, applied to the background id.
                    val resId = backgroundResId
                    val resourceName = if (resId > 0) {
                        try {
                            "res://${view.resources.getResourceName(resId)}"
                        } catch (e: Resources.NotFoundException) {
                            ""
                        }
                    } else {
                        ""
                    }
                    MonitorImageView.checkImageLoad(
                        view = view,
                        url = resourceName,
                        drawable = currentBackground,
                        mark = "background",
                        drawableResId = resId
                    )
                    // Reset just as drawableResId is.
                    backgroundResId = 0
                }
            } catch (error: Exception) {
                // Any exception in the checks is logged, so it does not propagate out of the
                // posted task on the main thread.
                LogPrinter.logger.error(MonitorConstants.TAG, error.toString())
            }
        }
    }

    companion object {
        @JvmStatic
        fun scheduleIdle(reporter: IdleDrawableReporter) {
            try {
                // Nothing is queued unless the gaze registry is installed and its large-image
                // monitor has started.
                if (GazeRegistry.current() == null) return
                val engine = GazeRegistry.current() ?: return
                val callClient = engine.getService(LargeImageMonitor::class.java) ?: return
                if (!callClient.isStarted()) return

                // Removing the reporter before adding it keeps it registered at most once on this
                // thread's queue, even if scheduleIdle is called repeatedly.
                val queue = Looper.myQueue()
                queue.removeIdleHandler(reporter)
                queue.addIdleHandler(reporter)
                reporter.idleScheduled = true
            } catch (e: Exception) {
                // Failures are ignored.
            }
        }

        @JvmStatic
        fun runOnMain(block: Runnable) {
            // On the main thread the block runs inline. Any other thread hands it to
            // MainThread.post.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                block.run()
                return
            }
            MainThread.post { block.run() }
        }
    }
}
