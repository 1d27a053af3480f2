/*
 * Shows a series of example cases, each with a cover image, and in video mode also plays each
 * case's video. initViews reads the intent extra that picks video or picture mode. onPostSetup
 * then binds the views, sets up the player in video mode and launches a coroutine that loads
 * items. The next button calls showNextCase, which steps the shared caseIndex through caseList,
 * wraps to the start, and asks for more items when few remain. playUrl plays a URL from a cached
 * file or through a shared local proxy server, and playerListener updates the views and reports
 * events as the player changes state.
 */
package app.profile.edit

import android.app.Application
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.analytics.EventReporter2
import app.core2.App
import app.diskcache.LimitSizeDiskCache
import app.diskcache.LruDiskCache
import app.dispatch.ItemsLoader
import app.dispatch.RoundOutlineProvider
import app.headers.EmptyHeaderInjector
import app.player.VideoStateCallbacks
import app.player.VideoViewLifecycle
import app.player2.MediaCacheUtil
import app.proxy.HttpProxyConfig
import app.proxy.HttpProxyServer
import app.storage.CacheInfoStorage
import unnamed.CharMath
import app.ui.base.BaseActivity
import app.ui.binding.GoodAvatarCaseBinding
import app.ui4.AppLog
import app.ui4.ResourceUtilsKt
import app.ui4.ToastUtil
import app.upload.ImageLoader
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.GoodCaseInfo
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Executors
import app.internal.c4
import kotlinx.coroutines.launch
import androidx.databinding.DataBindingUtil
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory

class GoodAvatarCaseActivity : BaseActivity() {

    val logTag: String = "GoodAvatarCaseActivity"
    lateinit var binding: GoodAvatarCaseBinding
    /**
     * Holds the "extra_type" intent extra, or "" when it is missing; showNextCase only acts on
     * "VIDEO" and "PICTURE", so any other value changes only the cover image.
     */
    var actionType: String = ""
    /**
     * showNextCase only reads this list; it never adds to it.
     */
    val caseList: ArrayList<GoodCaseInfo> = ArrayList()
    /**
     * Index of the next case to show, not the one on screen: showNextCase reads cases[caseIndex]
     * and then increments it, so after the first case is shown it is 1.
     */
    var caseIndex = 0
    /**
     * URL of the case last picked by showNextCase; the play button passes it to playUrl again.
     */
    var mCurUrl: String = ""
    /**
     * While true, showNextCase requests no more items; this class only reads it.
     */
    var prefetchPaused = false
    /**
     * Counts item loads started here (one in onPostSetup, one per prefetch in showNextCase); this
     * class never decreases it.
     */
    var pendingLoads = 0
    /**
     * Counts how many times playingCallback has run and is never reset here, so the play, finish
     * and error events are only reported near the first playback.
     */
    var playCount: Int = 0
    /**
     * playUrl sets this; playingCallback subtracts it from the current time, e.g. start at 1000 ms
     * and playing at 1350 ms reports duration 350.
     */
    var playStartTime: Long = 0
    /**
     * Only onPostSetup sets this, and only in video mode, so in picture mode playUrl reports the
     * start event and then does nothing more.
     */
    var videoPlayerHolder: VideoViewLifecycle? = null
    /**
     * Registered on the player in onPostSetup; each callback toggles the cover, loading and
     * play-button views, so these callbacks need binding to be assigned already.
     */
    val playerListener: VideoStateCallbacks = VideoStateCallbacks().also { callbacks ->
        callbacks.playingCallback = {
            val now = System.currentTimeMillis()
            val duration = now - playStartTime
            AppLog.logInfo(logTag, "video player，const time=" + duration + ",mPlayCount=" + playCount)
            if (playCount < 1) {
                val event = EventReporter2("action_good_case")
                event.putParam("video_state", "video_playing")
                event.putParam("duration", duration.toString())
                event.sendDefault()
            }
            playCount += 1
            binding.coverImage.visibility = View.INVISIBLE
            binding.loadingView.visibility = View.GONE
        }
        callbacks.completedCallback = {
            AppLog.logInfo(logTag, "video player  VIDEO_STAT_FIN,mPlayCount=" + playCount)
            if (playCount <= 1) {
                val first = EventReporter2("action_good_case")
                first.putParam("video_state", "video_finish")
                first.sendDefault()
            }
            binding.playButton.visibility = View.VISIBLE
        }
        callbacks.idleCallback = {}
        val markStart: () -> Unit = { playStartTime = System.currentTimeMillis() }
        callbacks.onPreparing = {
            binding.loadingView.visibility = View.VISIBLE
        }
        // While buffering, the cover image is shown over the video and the loading view is hidden.
        callbacks.bufferingCallback = {
            binding.coverImage.visibility = View.VISIBLE
            binding.loadingView.visibility = View.GONE
        }
        callbacks.pausedCallback = {}
        // Hides the loading view and shows the play button again, so the user can retry, which
        // goes through playUrl with mCurUrl.
        callbacks.errorCallback = {
            if (playCount <= 1) {
                val event = EventReporter2("action_good_case")
                event.putParam("video_state", "video_error")
                event.sendDefault()
            }
            binding.loadingView.visibility = View.GONE
            binding.playButton.visibility = View.VISIBLE
            ToastUtil.showShortToast(getString(R.string.video_play_failed))
            AppLog.logError(logTag, "video player VIDEO_STAT_ERR")
        }
    }

    companion object {
        /**
         * Index that showNextCase wraps back to once every case has been shown.
         */
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun showNextCase(activity: GoodAvatarCaseActivity) {
            val bindingInstance = activity.binding
            val cases = activity.caseList
            if (cases.isNotEmpty()) {
                // Wraps around: with 3 cases and caseIndex 3, the index resets to 0, case 0 is
                // shown and the index becomes 1.
                if (activity.caseIndex >= cases.size) {
                    activity.caseIndex = DEFAULT_INDEX
                }
                val selectedCase = cases[activity.caseIndex]
                activity.caseIndex += 1
                
                ImageLoader.load(
                    activity,
                    bindingInstance.coverImage,
                    selectedCase.img,
                    16.0f,
                    R.mipmap.case_placeholder
                )
                
                when (activity.actionType) {
                    "VIDEO" -> {
                        bindingInstance.playButton.visibility = View.GONE
                        bindingInstance.coverImage.visibility = View.VISIBLE
                        val videoView = bindingInstance.playerView
                        videoView.visibility = View.VISIBLE
                        activity.binding.loadingView.visibility = View.VISIBLE
                        activity.mCurUrl = selectedCase.url
                        // A player whose play state is anything but 0 is released before the new
                        // URL is given to playUrl.
                        if (videoView.currentPlayState != 0) {
                            videoView.release()
                        }
                        activity.playUrl(activity.mCurUrl)
                    }
                    "PICTURE" -> {
                        bindingInstance.playerView.visibility = View.INVISIBLE
                    }
                }
                
                // Load more cases when fewer than four remain
                if (!activity.prefetchPaused && cases.size - activity.caseIndex < 4) {
                    // Example: with 10 cases and caseIndex 7 after the increment, 3 remain, so a
                    // load is launched; each later click while fewer than four remain launches one
                    // more.
                    activity.pendingLoads += 1
                    c4.getLifecycleScope(activity.lifecycle).launch { ItemsLoader.loadItems(activity) }
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_good_avatar_case
    }

    override fun initViews() {
        val typeExtra = intent.getStringExtra("extra_type")
        // A null extra becomes "", so neither mode branch in showNextCase matches.
        actionType = if (typeExtra != null) typeExtra else ""
    }

    /**
     * Each listener turns its button unclickable and re-enables it 600 ms later, which drops rapid
     * repeat taps.
     */
    override fun onInitViews() {
        val bindingInstance = binding
        bindingInstance.backButton.setOnClickListener(BackClickListener(bindingInstance.backButton, this))
        bindingInstance.nextButton.setOnClickListener(NextCaseClickListener(bindingInstance.nextButton, this))
        bindingInstance.playButton.setOnClickListener(PlayToggleClickListener(bindingInstance.playButton, bindingInstance, this))
    }

    override fun onPostSetup() {
        // binding is first assigned here; the click listeners and playerListener read it, so they
        // must not run before this line.
        binding = GoodAvatarCaseBinding.bind(rootView)
        if (actionType == "VIDEO") {
            val videoView = binding.playerView
            val videoHolder = VideoViewLifecycle(videoView)
            val factory = AndroidMediaPlayerFactory.create()
            videoView.setPlayerFactory(factory)
            videoView.setScreenScaleType(5)
            videoView.setPlayerBackgroundColor(Color.TRANSPARENT)
            // addOnStateChangeListener creates the listener list on first use.
            videoView.addOnStateChangeListener(playerListener)
            videoPlayerHolder = videoHolder
            binding.playerView.outlineProvider = RoundOutlineProvider()
            binding.playerView.clipToOutline = true
            binding.titleText.text = ResourceUtilsKt.getString2(R.string.good_case_video_title)
        }
        // Starts the first item load; no case is shown here, and showNextCase runs only from the
        // next button.
        pendingLoads += 1
        c4.getLifecycleScope(lifecycle).launch { ItemsLoader.loadItems(this@GoodAvatarCaseActivity) }
    }

    fun playUrl(url: String?) {
        // A null or empty URL shows a toast and returns before the start event is sent or the
        // player is touched.
        if (url == null || url.isEmpty()) {
            ToastUtil.showShortToast(ResourceUtilsKt.getString2(R.string.video_url_empty))
            return
        }
        AppLog.logD(logTag, "play url=" + url)
        // The playingCallback duration is measured from this moment.
        playStartTime = System.currentTimeMillis()
        val event = EventReporter2("action_good_case")
        event.putParam("video_state", "video_start")
        event.sendDefault()
        // Runs only when the video holder exists, which is video mode only.
        videoPlayerHolder?.let { holder ->
            var proxyUrl: String = url
            if (proxyUrl.isEmpty()) {
                val chars = CharArray(24)
                for (index in 0 until 24) {
                    var code = "xkfgqWtn ecp)v dg gorv{#"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharMath.shiftMod(code, -33, 2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                throw RuntimeException(String(chars))
            }
            val application: Application = App.Provider.getInstance()
            // The proxy server is created once under a lock on MediaCacheUtil.INSTANCE and kept in
            // MediaCacheUtil.proxyServer; later calls and other callers reuse the same instance.
            val server: HttpProxyServer? = synchronized(MediaCacheUtil.INSTANCE) {
                if (MediaCacheUtil.proxyServer == null) {
                    val cacheRoot = MediaCacheUtil.resolveCacheDir(application)
                    val infoStorage = CacheInfoStorage(application)
                    var externalCacheDir: File? =
                        if ("mounted" == Environment.getExternalStorageState()) application.externalCacheDir else null
                    if (externalCacheDir == null) {
                        externalCacheDir = application.cacheDir
                    }
                    if (externalCacheDir == null) {
                        externalCacheDir = File("/data/data/" + application.packageName + "/cache/")
                    }
                    File(externalCacheDir, "video-cache")
                    Executors.newSingleThreadExecutor()
                    val headerInjector = EmptyHeaderInjector()
                    val diskCache = LimitSizeDiskCache(1073741824L)
                    val nameGenerator = MediaCacheUtil.FileNameProvider()
                    val config = HttpProxyConfig(cacheRoot, nameGenerator, diskCache, infoStorage, headerInjector)
                    MediaCacheUtil.proxyServer = HttpProxyServer(config)
                }
                MediaCacheUtil.proxyServer
            }
            // Play the cached file if present, otherwise go through the local proxy server
            if (server != null) {
                val config = server.config
                val cacheRoot = config.cacheRoot
                val cachedName = config.nameGenerator.generate(proxyUrl)
                // The cache file name comes from the config's nameGenerator for this URL; if that
                // file exists, it is touched on the disk cache's executor and played as a file URI
                // without the proxy.
                if (File(cacheRoot, cachedName).exists()) {
                    val cacheConfig = server.config
                    val cacheFile = File(cacheConfig.cacheRoot, cacheConfig.nameGenerator.generate(proxyUrl))
                    try {
                        val diskCache = server.config.diskCache as LruDiskCache
                        diskCache.executor.submit(diskCache.TouchTask(cacheFile))
                    } catch (e: IOException) {
                        Objects.toString(cacheFile)
                    }
                    proxyUrl = Uri.fromFile(cacheFile).toString()
                } else {
                    val encodedUrl: String = try {
                        URLEncoder.encode(proxyUrl, "utf-8")
                    } catch (e: UnsupportedEncodingException) {
                        throw RuntimeException("Error encoding url", e)
                    }
                    proxyUrl = String.format(Locale.US, "http://%s:%d/%s", "127.0.0.1", server.port, encodedUrl)
                }
            }
            // When no server was obtained, proxyUrl is still the original URL and is played
            // directly.
            holder.videoView?.setUrl(proxyUrl)
            holder.videoView?.start()
        }
        // Registers the holder as a lifecycle observer after every playUrl call, so the player
        // follows this activity's lifecycle.
        videoPlayerHolder?.let { holder ->
            c4.addLifecycleObserver(lifecycle, holder)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including the first, and records the mode as action_type.
        val event = EventReporter2("action_good_case")
        event.putParam("action_type", actionType)
        event.sendDefault()
    }

    private class BackClickListener(
        private val target: ImageView,
        private val activity: GoodAvatarCaseActivity
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The button is disabled before finish() and re-enabled 600 ms later by
            // BackEnableRunnable.
            target.isClickable = false
            activity.finish()
            target.postDelayed(BackEnableRunnable(target), 600L)
        }

        private class BackEnableRunnable(private val target: View) : Runnable {
            override fun run() {
                target.isClickable = true
            }
        }
    }

    private class NextCaseClickListener(
        private val target: TextView,
        private val activity: GoodAvatarCaseActivity
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            target.isClickable = false
            // Shows the next case, which may also release the player and start a new video or an
            // item load.
            showNextCase(activity)
            target.postDelayed(NextCaseEnableRunnable(target), 600L)
        }

        private class NextCaseEnableRunnable(private val target: View) : Runnable {
            override fun run() {
                target.isClickable = true
            }
        }
    }

    private class PlayToggleClickListener(
        private val target: ImageView,
        private val binding: GoodAvatarCaseBinding,
        private val activity: GoodAvatarCaseActivity
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            target.isClickable = false
            binding.playButton.visibility = View.GONE
            val player = binding.playerView
            // In state 5 (playback completed) the existing player is restarted from position 0
            // (replay(true)). In every other state the current URL goes through playUrl again.
            if (player.currentPlayState == 5) {
                player.replay(true)
            } else {
                // Only this branch shows the loading view; replay keeps the existing player and
                // relies on playerListener to update the views.
                activity.binding.loadingView.visibility = View.VISIBLE
                activity.playUrl(activity.mCurUrl)
            }
            // Re-enables the play button after 600 ms whichever branch ran.
            target.postDelayed(PlayToggleEnableRunnable(target), 600L)
        }

        private class PlayToggleEnableRunnable(private val target: View) : Runnable {
            override fun run() {
                target.isClickable = true
            }
        }
    }
}
