/*
 * Tracks the drawables an image view shows and reports images whose size is out of proportion to
 * the view or the screen. Each view keeps one IdleDrawableReporter, stores every drawable or
 * resource id it receives in it, and posts an update or refresh task to the main thread after a
 * drawable changes. The reporter's idle handler stays on the looper queue only while the view is
 * attached. The companion's checkImageLoad stops early unless a registry config exists and the
 * LargeImageMonitor service is started. It then works out the image's pixel size and memory and
 * passes oversize cases to reportLargeImage, which dispatches an IssueRequest through
 * GazeRegistry.
 */
package com.meldedor.lib.goldeneye.largeimagemonitor

import activity.CommonHelper
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.BitmapFactory
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Looper
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import app.gaze.GazeRegistry
import app.gaze.Gaze
import app.util3.LogPrinter
import app.memory.IdleDrawableReporter
import app.memory.ImageRefreshTask
import app.memory.ImageUpdateTask
import app.memory.ImageViewRecordManager
import app.memory.LargeImageMonitor
import app.memory.MonitorConstants
import app.memory.SVGARecordManager
import app.issue.IssueRequest
import com.opensource.svgaplayer.SVGADrawable
import java.lang.ref.WeakReference

open class MonitorImageView @JvmOverloads protected constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Created on first use by any of the overrides below and holds only a weak reference back to
     * this view, so the view is not kept alive by it.
     */
    var state: IdleDrawableReporter? = null

    /**
     * Attach and detach must stay paired: attach puts the idle handler on the queue and detach
     * takes it off, but only when the reporter says an idle run is scheduled.
     */
    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        state = state ?: IdleDrawableReporter(WeakReference(this))
        if(state?.idleScheduled == true) {
            try{
                val locQu = Looper.myQueue()
                // Removing before adding keeps the handler on the queue once, even if attach runs
                // again without a detach in between.
                locQu.removeIdleHandler(state!!)
                locQu.addIdleHandler(state!!)
            } catch (e: Exception) { }
        }

    }

    /**
     * Taking the handler off here stops an idle callback from running for a view that is no longer
     * in a window.
     */
    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        state = state ?: IdleDrawableReporter(WeakReference(this))
        if(state?.idleScheduled == true) {
            try{
                // Uses the queue of the calling thread's looper, the same lookup that attach uses.
                Looper.myQueue().removeIdleHandler(state!!)
            } catch (e: Exception) {}
        }
    }

    /**
     * The drawable is stored after super has applied it, so the refresh task posted next sees the
     * background the view is actually using.
     */
    override fun setBackgroundDrawable(background: Drawable?) {
        super.setBackgroundDrawable(background)
        state = state ?: IdleDrawableReporter(WeakReference(this))
        state?.background = background
        state?.let {
            // The task runs later on the main thread, not inside this call.
            IdleDrawableReporter.runOnMain(
                ImageRefreshTask(it)
            )
        }
    }

    /**
     * The id is stored before super resolves it; no task is posted from here.
     */
    override fun setBackgroundResource(resId: Int) {
        state = state ?: IdleDrawableReporter(WeakReference(this))
        state?.backgroundResId = resId
        super.setBackgroundResource(resId)
    }

    /**
     * Same flow as setBackgroundDrawable, but for the foreground image, and it posts an
     * ImageUpdateTask instead of a refresh.
     */
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        state = state ?: IdleDrawableReporter(WeakReference(this))
        state?.drawable = drawable
        state?.let {
            IdleDrawableReporter.runOnMain(
                ImageUpdateTask(it)
            )
        }
    }

    /**
     * Only records the id; unlike setImageDrawable, it posts no update task from here.
     */
    override fun setImageResource(resId: Int) {
        state = state ?: IdleDrawableReporter(WeakReference(this))
        state?.drawableResId = resId
        super.setImageResource(resId)
    }

    /**
     * Stateless checks called with a view and the drawable loaded into it; nothing is cached
     * between calls.
     */
    companion object ImageLoadMonitor {

        /**
         * An image counts as oversized when its width or height is at least this many times the
         * view's. For example, a 100 px wide view trips the check at an image width of 200 px but
         * not at 199.
         */
        const val oversizeFactor = 2

        /**
         * mark only labels the log lines. drawableResId, when non-zero, makes the size come from
         * decoding the resource's bounds instead of the drawable. playProfiler is sent as fps in
         * the SVGA report.
         */
        fun checkImageLoad(
            view: ImageView,
            url: String,
            drawable: Drawable,
            mark: String,
            drawableResId: Int = 0,
            playProfiler: Int = 15
        ) {
            GazeRegistry.current() ?: return
            val config =
                GazeRegistry.current() ?: return
            // A missing service counts the same as one that is not started, and no check runs.
            val monitor = config.getService(LargeImageMonitor::class.java)
            if (!(monitor?.isStarted() ?: false)) return
            val parent = run {
                // Walks the ContextWrapper chain down to the first Activity; a context that wraps
                // no Activity gives null.
                fun Context?.findFragmentActivity(): Activity? = when (this) {
                    is Activity -> this
                    is ContextWrapper -> baseContext.findFragmentActivity()
                    else -> null
                }
                view.context.findFragmentActivity()
            }
            // The fragment whose view tree holds this view, if any
            val fragment = run {
                // Only top-level fragments of the support manager are searched, and only when the
                // view has an id. A match needs findViewById to return this exact view, so another
                // view with the same id in another fragment does not count.
                if(view.id != View.NO_ID && parent is FragmentActivity){
                    parent.supportFragmentManager.fragments.forEach {
                        val parentView: View = it.view ?: return@forEach

                        if(parentView.findViewById<View>(view.id) == view){
                            return@run it
                        }
                    }
                }

                null
            }

            // When neither a fragment nor an activity is found, the empty string is used, so the
            // key starts with the String class name.
            val target = fragment ?: parent ?: ""
            val vw = view.measuredWidth
            val vh = view.measuredHeight
            // Ids with no resource entry, such as NO_ID or generated ids, make
            // getResourceEntryName throw, and the numeric id is used instead. A key might look
            // like "com.example.HomeFragment->avatar".
            val viewId = view.runCatching {
                resources.getResourceEntryName(id)
            }.fold(
                onSuccess = { it },
                onFailure = { "${view.id}" }
            ).let {
                CommonHelper.newBuilderWith("${target.javaClass.name}->")
                    .append(it)
                    .toString()
            }
            // A view that has not been measured yet has no size to compare against, so it is
            // skipped before any decoding.
            if (vw == 0 || vh == 0) return
            val record = run {
                val isSVGA = try {
                    drawable is SVGADrawable
                } catch (e: Exception) {
                    false
                }
                when (isSVGA) {
                    true -> SVGARecordManager.provider.getInstance().getRecord(drawable as SVGADrawable)
                    false -> ImageViewRecordManager.provider.getInstance().findRecord(view)
                }
            }
            val isSVGA = try {
                drawable is SVGADrawable
            } catch (e: Exception) {
                false
            }

            if (isSVGA) record?.release()

            val w = when {
                drawableResId != 0 -> {
                    // Bounds-only decoding fills outWidth without allocating pixels. Per the
                    // BitmapFactory docs, outWidth is -1 when decoding fails, and -1 trips none of
                    // the size checks.
                    BitmapFactory.Options().apply {
                        inJustDecodeBounds = true
                        BitmapFactory.decodeResource(view.context.resources, drawableResId, this)
                        inJustDecodeBounds = false
                    }.outWidth
                }
                drawable is BitmapDrawable -> {
                    drawable.bitmap.width
                }
                else -> {
                    // Drawables with no intrinsic size return -1 here.
                    drawable.intrinsicWidth
                }
            }

            if (isSVGA) record?.prepare()

            val h = when {
                drawableResId != 0 -> {
                    BitmapFactory.Options().apply {
                        inJustDecodeBounds = true
                        BitmapFactory.decodeResource(view.context.resources, drawableResId, this)
                        inJustDecodeBounds = false
                    }.outHeight
                }
                drawable is BitmapDrawable -> {
                    drawable.bitmap.height
                }
                else -> {
                    drawable.intrinsicHeight
                }
            }
            // A bitmap reports its real allocation; other drawables get an estimate from their
            // intrinsic size. For example, a 100x50 translucent drawable counts as 100*50*4 =
            // 20000 bytes, or 10000 bytes if opaque.
            val size = when {
                drawable is BitmapDrawable -> {
                    drawable.bitmap.byteCount
                }
                else -> {
                    if (isSVGA && drawable is SVGADrawable)
                        SVGARecordManager.provider.getInstance().getRecord(drawable)
                    // Estimated from the intrinsic size: 4 bytes per pixel unless opaque
                    val bytesPerPixel =
                        if (drawable.opacity != PixelFormat.OPAQUE) 4
                        else 2
                    drawable.intrinsicWidth * drawable.intrinsicHeight * bytesPerPixel
                }
            }
            val logTag = MonitorConstants.TAG
            // Real metrics include system decoration areas. API 30 and above reads the display
            // from the context, and older versions use the WindowManager default display. If no
            // display is returned, the metrics keep zero sizes.
            val dm = DisplayMetrics().run {
                val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    view.context.display
                } else {
                    val windowManager =
                        view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    windowManager.defaultDisplay
                }
                display?.getRealMetrics(this)
                this
            }
            // SVGA drawables are reported here on every call, whatever their size. If no
            // large_image gaze is registered, a new LargeImageMonitor is used instead.
            if (isSVGA) {
                if (GazeRegistry.current() != null) {
                    val dsw = dm.widthPixels
                    val dsh = dm.heightPixels

                    val info = linkedMapOf<String, Any>(
                        "url" to url,
                        "svga_memory" to size,
                        "svga_width" to w,
                        "svga_height" to h,
                        "view_width" to vw,
                        "view_height" to vh,
                        "screen_width" to dsw,
                        "screen_height" to dsh,
                        "view_id" to viewId,
                        "fps" to playProfiler,
                        "frames" to 0
                    )
                    // Falls back to a default gaze when none is configured
                    val gaze: Gaze = GazeRegistry.current()?.getGaze("large_image") ?: LargeImageMonitor()
                    // Issue code 1283 marks this SVGA load report; reportLargeImage uses 1282 and
                    // 1281 for the oversize cases.
                    val request = IssueRequest(1283, "large_image", info, gaze)
                    GazeRegistry.dispatch(request, null)
                }
            }
            when {
                // Only the first matching branch runs, so one load gives at most one oversize
                // report. Screen width, then screen height, then the view-width ratio and the
                // view-height ratio are checked in that order. For example, on a 1080x2400 screen,
                // a 150x300 image in a 100x100 view fails the width ratio only (150 < 200) and is
                // reported for height.
                w > dm.widthPixels -> {
                    LogPrinter.instance.w(MonitorConstants.TAG, "Invalid image loading, display width -> ${dm.widthPixels} , $mark width -> $w")
                    reportLargeImage(
                        bitmapWidth = w,
                        bitmapHeight = h,
                        viewWidth = vw,
                        viewHeight = vh,
                        bitmapMemory = size,
                        drawable = drawable,
                        metrics = dm,
                        url = url,
                        viewKey = viewId,
                    )
                }
                h > dm.heightPixels -> {
                    LogPrinter.instance.w(MonitorConstants.TAG, "Invalid image loading, display height -> ${dm.heightPixels} , $mark height -> $h")
                    reportLargeImage(
                        bitmapWidth = w,
                        bitmapHeight = h,
                        viewWidth = vw,
                        viewHeight = vh,
                        bitmapMemory = size,
                        drawable = drawable,
                        metrics = dm,
                        url = url,
                        viewKey = viewId,
                    )
                }
                (oversizeFactor * vw) <= w -> {
                    // The comparison is inclusive, so an image exactly twice the view's width is
                    // reported.
                    LogPrinter.instance.w(MonitorConstants.TAG, "Invalid image loading, widget width -> $vw , $mark width -> $w")
                    reportLargeImage(
                        bitmapWidth = w,
                        bitmapHeight = h,
                        viewWidth = vw,
                        viewHeight = vh,
                        bitmapMemory = size,
                        drawable = drawable,
                        metrics = dm,
                        url = url,
                        viewKey = viewId,
                    )
                }
                (oversizeFactor * vh) <= h -> {
                    LogPrinter.instance.w(MonitorConstants.TAG, "Invalid image loading, widget height -> $vh , $mark height -> $h")
                    reportLargeImage(
                        bitmapWidth = w,
                        bitmapHeight = h,
                        viewWidth = vw,
                        viewHeight = vh,
                        bitmapMemory = size,
                        drawable = drawable,
                        metrics = dm,
                        url = url,
                        viewKey = viewId,
                    )
                }
            }
        }

        /**
         * Unlike the SVGA load report in checkImageLoad, nothing is sent unless the current config
         * has a large_image gaze registered.
         */
        fun reportLargeImage(
            bitmapWidth: Int,
            bitmapHeight: Int,
            viewWidth: Int,
            viewHeight: Int,
            bitmapMemory: Int,
            drawable: Drawable,
            metrics: DisplayMetrics,
            url: String,
            viewKey: String,
        ) {
            val isSVGA = try {
                drawable is SVGADrawable
            } catch (e: Exception) {
                false
            }

            val config = GazeRegistry.current()

            config?.getGaze("large_image") ?: return

            // Both branches send the same fields; only the issue code differs, 1282 for SVGA and
            // 1281 for everything else.
            if (isSVGA) {

                if (GazeRegistry.current() != null) {

                    val info = linkedMapOf<String, Any>(
                        "url" to url,
                        "bm_memory" to bitmapMemory,
                        "bm_width" to bitmapWidth,
                        "bm_height" to bitmapHeight,
                        "view_width" to viewWidth,
                        "view_height" to viewHeight,
                        "screen_width" to metrics.widthPixels,
                        "screen_height" to metrics.heightPixels,
                        "view_id" to viewKey,
                    )
                    val gaze: Gaze = GazeRegistry.current()?.getGaze("large_image") ?: LargeImageMonitor()
                    // GazeRegistry.current() is read again here, so the LargeImageMonitor fallback
                    // applies only if its answer has changed since the check above.
                    val request = IssueRequest(1282, "large_image", info, gaze)
                    GazeRegistry.dispatch(request, null)
                }

            } else if (GazeRegistry.current() != null) {

                val info = linkedMapOf<String, Any>(
                    "url" to url,
                    "bm_memory" to bitmapMemory,
                    "bm_width" to bitmapWidth,
                    "bm_height" to bitmapHeight,
                    "view_width" to viewWidth,
                    "view_height" to viewHeight,
                    "screen_width" to metrics.widthPixels,
                    "screen_height" to metrics.heightPixels,
                    "view_id" to viewKey,
                )
                val gaze: Gaze = GazeRegistry.current()?.getGaze("large_image") ?: LargeImageMonitor()
                // Issue code 1281 marks an oversize drawable that is not SVGA, most often a
                // bitmap.
                val request = IssueRequest(1281, "large_image", info, gaze)
                GazeRegistry.dispatch(request, null)

            }
        }
    }

}
