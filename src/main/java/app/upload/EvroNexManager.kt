package app.upload

import android.app.Activity
import android.view.View
import app.crypto.MediaHelper
import com.meldedor.videocall.internal.utils.`EvroNexUtil$2`
import com.meldedor.videocall.internal.widget.customlayout.EvroNexView
import com.meldedor.videocall.lib_commons.model.ContentData
import com.meldedor.videocall.lib_commons.model.UserInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import java.util.concurrent.atomic.AtomicInteger

/**
 * The live/video preview of a user on the chat and profile pages: holds the user, their videos,
 * the play status the page picks (0 none, 1 live, 2 video url, 3 paused, 4 resumed) and the float
 * view. [callback] gets the preview's events by type ("close", "play" with its data, "call").
 * The manager counts its instances and is torn down with its activity (EvroNexUtil$2).
 */
class EvroNexManager(
    @JvmField val activity: Activity,
    @JvmField val source: String,
    @JvmField val callback: (String, String?) -> Unit
) {
    /** The float window's job; cancelled when the activity is destroyed. */
    @JvmField
    var floatWindow: Job? = null

    @get:JvmName("floatViewValue")
    var floatView: EvroNexView? = null

    var userInfo: UserInfo? = null

    var contents: List<ContentData>? = null

    /** The chat page's name for [contents]. */
    var contentList: List<ContentData>?
        get() = contents
        set(value) {
            contents = value
        }

    @set:JvmName("assignStatus")
    var status: Int = 0

    /** Set while a picture-in-picture window holds the playback. */
    var isSuspended = false

    /** The chat page's name for [isSuspended]. */
    var isJoinBlocked: Boolean
        get() = isSuspended
        set(value) {
            isSuspended = value
        }

    /** The player of the picture-in-picture preview, when there is one. */
    var pipPlayer: PreviewPlayer? = null

    /** The chat page's name for [pipPlayer]. */
    var videoPlayer: PreviewPlayer?
        get() = pipPlayer
        set(value) {
            pipPlayer = value
        }

    val presenter = Presenter()

    init {
        instanceCounter.incrementAndGet()
        MediaHelper.findLifecycle(activity)?.addObserver(`EvroNexUtil$2`(this))
    }

    fun getFloatView(): EvroNexView? = floatView

    fun setStatus(status: Int) {
        this.status = status
    }

    fun hideFloatWindow() {
        floatWindow?.cancel(null)
        floatView?.visibility = View.GONE
    }

    /** A preview player; a suspended one does not start playing. */
    class PreviewPlayer {
        var isSuspended = false

        /** The chat page's name for [isSuspended]. */
        var hasPendingStart: Boolean
            get() = isSuspended
            set(value) {
                isSuspended = value
            }
    }

    /** Runs the preview's loading work; [cancel] stops it when the page goes away. */
    class Presenter {
        @JvmField
        val scope = MainScope()

        fun cancel() {
            scope.cancel()
        }
    }

    companion object {
        /** Live managers across all pages. */
        @JvmField
        val instanceCounter = AtomicInteger(0)
    }
}
