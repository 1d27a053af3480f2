/*
 * Shows one preview item, a picture or a video, described by the serialized PreviewMediaData in
 * the fragment arguments. initViews reads the arguments and finds the views. bindViewModel then
 * loads the cover image and, for a video, builds a PlayerManager bound to the player view and
 * starts playback. The inner PlayerEventListener drives the loading dialog, a once-per-second
 * position timer, automatic retries and diagnostic events keyed by playCount. Lifecycle callbacks
 * release and resume the player, and the click listeners finish the host activity after blocking
 * repeat taps for a short time.
 */
package app.avatar

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import activity.DebugLogger
import activity.MiscUtils
import app.analytics.EventReporter2
import app.call.model.BusEvent
import app.call.model.TextListWrapper
import app.chat10.ContentViewModel
import app.crypto.StringTable
import app.im.filter.AbstractAppFragment
import app.image.loader.ImageLoader
import app.log.Reporter
import app.player.PlayerManager
import app.player2.PlayerListener
import app.telemetry3.ViewUtils
import app.ui4.AppLogs
import app.ui4.ToastUtil
import utils.CommonUtils
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.PreviewMediaData
import app.chat.Diagnostics
import logger.HashCombiner
import java.util.Locale
import java.util.Timer
import unnamed.ImageCaptureHelper

/**
 * Relies on initViews running before bindViewModel, because bindViewModel reads mediaData,
 * playerContainer and isRemoteVideo, which initViews sets.
 */
class PreviewFragment : AbstractAppFragment() {

    companion object {
        const val ZERO = 0
    }

    /**
     * Obtained from a ViewModelProvider scoped to this fragment, and observed in setupData.
     */
    private lateinit var viewModel: ContentViewModel
    /**
     * A lateinit field, so reading it before initViews has assigned it throws.
     */
    private lateinit var mediaData: PreviewMediaData
    private var coverImage: ImageView?=null
    private var playerContainer: StyledPlayerView?=null
    /**
     * Set only in bindViewModel: true for the "video" media type and false for "picture".
     * startPlayback, releasePlayer and the pause and resume handlers all return early or skip
     * their player work while it is false.
     */
    private var isVideo: Boolean=false
    /**
     * Created only for a video that has a non-empty URL and a player view, so every use of it is
     * null-safe.
     */
    private var playerManager: PlayerManager?=null
    @JvmField var activePlayerView: StyledPlayerView?=null
    /**
     * True only when the media type is "video", the URL is non-null and its lowercased form does
     * not start with the prefix built in initViews. While it is true, bindViewModel skips loading
     * the cover image.
     */
    private var isRemoteVideo = false
    /**
     * Set to the current time when a load starts. onRenderedFirstFrame subtracts it to measure
     * time to the first frame, for example 1300 ms after a start at 1000 ms gives 300 ms.
     */
    private var loadStartTime = 0L
    /**
     * Created lazily on its first access, so the fragment must already be attached when
     * showLoading or hideLoading first runs, or requireContext throws.
     */
    private val loadingDialog by lazy {
        CommonUtils.createLoadingDialog(requireContext(), true, 58)
    }
    /**
     * Counts first-frame renders. Events are filtered on it: the load-time event is sent only
     * while it is 0, and the finish and error events only while it is 1 or less.
     */
    private var playCount: Int = 0
    /**
     * Holds the URL that startPlayback passes to the player. It stays empty until bindViewModel
     * stores a non-empty video URL.
     */
    private var mediaUrl = ""

    /**
     * One instance is registered both as the PlayerManager listener and directly on its underlying
     * player.
     */
    private val playerListener = PlayerEventListener()
    /**
     * Limits automatic retries in onError. onResume resets it only while no frame has been
     * rendered yet.
     */
    private var retryCount = 0
    /**
     * Set on the first rendered frame and cleared on error. onResume uses it to choose between
     * resuming the player and starting playback again.
     */
    private var hasRenderedFrame = false
    /**
     * Lets onResume start playback only on the first resume, and only if no frame has been
     * rendered by then.
     */
    private var firstResume = true
    private var closeButton: ImageView? = null
    /**
     * Read from the arguments in initViews, where it chooses between VISIBLE and INVISIBLE for the
     * close button.
     */
    private var showCloseButton: Boolean = false
    @JvmField var hintView:TextView?=null

    /** Playback position in whole seconds, written by PositionTextUpdate on each tick. */
    @JvmField var currentPlaybackPosition = 0L

    /**
     * Translates player callbacks into loading-dialog changes, position-timer control, retries and
     * diagnostic events.
     */
    inner class PlayerEventListener : PlayerListener {
        override fun onStatusMessage(playbackState: String) {
            // Buffering shows the loading dialog. The ended state resets the load timer, logs and
            // hides the dialog, and every other state is ignored.
            if (playbackState == "STATE_BUFFERING") {
                showLoading()
            } else if (playbackState == "STATE_ENDED") {
                loadStartTime = System.currentTimeMillis()
                AppLogs.logDebug(
                    StringTable.decode("fs/EqpvgpvKvgoHtciogpv"),
                    StringTable.decode("UVCVGaGPFGF oJcuTgpfgtUweeguu?") + hasRenderedFrame
                )
                HashCombiner.appendAndLogDebug(
                    StringBuilder().append(StringTable.decode("xkfgq rnc{gt  XKFGQaUVCVaHKP.oRnc{Eqwpv?")),
                    playCount,
                    StringTable.decode("fs/EqpvgpvKvgoHtciogpv")
                )
                // The finish event is sent only while at most one first frame has been rendered.
                if (playCount <= 1) {
                    val finishReporter = EventReporter2(StringTable.decode("wugtartqacndwoartgxkgy"))
                    Diagnostics.putAndSetFlag("xkfgqahkpkuj", finishReporter, StringTable.decode("xkfgqauvcvg"), finishReporter, false, 3)
                }
                hideLoading()
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                activePlayerView?.setVisibility(View.VISIBLE)
                hideLoading()
                // The null check stops repeated playing callbacks from stacking up several timers.
                // The timer fires immediately and then every 1000 ms on its own background thread.
                if (positionTimer == null) {
                    positionTimer = Timer().apply {
                        schedule(PositionTicker(this@PreviewFragment), 0, 1000)
                    }
                }
            } else {
                // The timer is cancelled and set to null whenever playback stops, so the next play
                // event creates a new one.
                positionTimer?.cancel()
                positionTimer = null
                activePlayerView?.player?.let {
                    val durationMs = it.duration
                }
                hideLoading()
            }
        }

        override fun onError(e: Exception?) {
            hasRenderedFrame = false
            // The error event is reported only while at most one first frame has been rendered.
            if (playCount <= 1) {
                val errorReporter = EventReporter2(StringTable.decode("wugtartqacndwoartgxkgy"))
                Diagnostics.putAndSetFlag("xkfgqagttqt", errorReporter, StringTable.decode("xkfgqauvcvg"), errorReporter, false, 3)
            }
            hideLoading()
            // Retries happen only while retryCount is below 2. For example, the first error
            // retries and makes the count 1, the second makes it 2, and the third only logs.
            if (retryCount < 2) { // 最多重试 2 次
                DebugLogger.appendAndLogDebug(
                    StringBuilder().append(StringTable.decode("tgvt{Pwo?")),
                    retryCount,
                    StringTable.decode("fs/EqpvgpvKvgoHtciogpv")
                )
                retryCount++
                startPlayback() // 自动重试
            }
            // The error and its message are logged on every call, whether or not a retry started.
            AppLogs.logError(StringTable.decode("fs/EqpvgpvKvgoHtciogpv"), StringTable.decode("xkfgq rnc{gt XKFGQaUVCVaGTT"))
            MiscUtils.appendAndLogInfo(
                StringBuilder().append(StringTable.decode("g?")),
                e?.message,
                StringTable.decode("fs/EqpvgpvKvgoHtciogpv")
            )
        }

        override fun onPositionChanged(position: Long, duration: Long) {
        }

        /**
         * Hides the dialog and the cover, since the video now has a visible frame. It measures the
         * load time and then resets the timer for the next measurement.
         */
        override fun onRenderedFirstFrame() {
            hasRenderedFrame = true
            AppLogs.logDebug(StringTable.decode("fs/EqpvgpvKvgoHtciogpv"), StringTable.decode("qpTgpfgtgfHktuvHtcog"))
            hideLoading()
            // 隐藏封面图
            coverImage?.let {
                ViewUtils.setVisibleOrGone(it, false)
            }

            // 测量首帧渲染耗时
            val loadTime = System.currentTimeMillis() - loadStartTime
            HashCombiner.appendAndLogDebug(
                StringBuilder().append(StringTable.decode("xkfgq rnc{gt，fwtcvkqp?")).append(loadTime)
                    .append(StringTable.decode(".oRnc{Eqwpv?")),
                playCount,
                StringTable.decode("fs/EqpvgpvKvgoHtciogpv")
            )
            // 只在第一次加载成功时上报时间
            if (playCount < 1) {
                // The load time is sent only for the first rendered frame, because playCount is
                // still 0 at that point.
                val playingReporter = EventReporter2(StringTable.decode("wugtartqacndwoartgxkgy"))
                playingReporter.putParam(
                    HashCombiner.addParamKey("xkfgqarnc{kpi", playingReporter, StringTable.decode("xkfgqauvcvg"), "fwtcvkqp"),
                    loadTime.toString()
                )
                EventReporter2.sendDefault(playingReporter, false, 3)
            }
            // Incremented after the report, so the playCount < 1 check succeeds only once for the
            // life of the fragment.
            playCount++
            // 重置加载状态
            loadStartTime = System.currentTimeMillis()

        }


    }
    override fun getLayoutId(): Int = R.layout.n0e

    /**
     * Every argument read here assumes the arguments bundle exists. A missing bundle or a null
     * PreviewMediaData makes the cast fail, and a null bundle makes the !! on the boolean fail.
     */
    override fun initViews() {
        coverImage = rootView?.findViewById(R.id.jdw)
        closeButton = rootView?.findViewById(R.id.jdn)
        playerContainer = rootView?.findViewById(R.id.kbo)
        hintView = rootView?.findViewById(R.id.kky)
        viewModel = (ViewModelProvider(this).get(ContentViewModel::class.java))
        val contentArgs = arguments
        mediaData = (if (contentArgs != null) {
            // Builds the argument key one character at a time: codes from 33 to 127 are passed
            // through ImageCaptureHelper.shift, negative results wrap by adding 94, and 33 is
            // added back.
            val keyChars = CharArray(16)
            for (index in 0 until 16) {
                var code = "mg{aeqpvgpvafcvc"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.shift(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                keyChars[index] = code.toChar()
            }
            contentArgs.getSerializable(String(keyChars))
        } else {
            null
        }) as PreviewMediaData
        val operationArgs = arguments
        // Bundle.getBoolean returns false when the key is absent, so the !! can only fail when the
        // arguments bundle itself is null.
        showCloseButton = (if (operationArgs != null) {
            val keyChars = CharArray(18)
            for (index in 0 until 18) {
                var code = "mg{aujqyaqrgtcvkqp"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.shift(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                keyChars[index] = code.toChar()
            }
            operationArgs.getBoolean(String(keyChars))
        } else {
            null
        })!!

        // Only videos can set this flag. The URL is compared in lowercase, using the prefix built
        // by the same per-character transform as the argument keys.
        isRemoteVideo = if (mediaData.mediaType == "video") {
            val url = mediaData.mediaUrl
            if (url != null) {
                val lowerUrl = url.lowercase(Locale.getDefault())
                val prefixChars = CharArray(4)
                for (index in 0 until 4) {
                    var code = "jvvr"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = ImageCaptureHelper.shift(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    prefixChars[index] = code.toChar()
                }
                !lowerUrl.startsWith(String(prefixChars), false)
            } else {
                false
            }
        } else {
            false
        }
        if (showCloseButton == true){
            closeButton?.setVisibility(View.VISIBLE)
        }else{
            closeButton?.setVisibility(View.INVISIBLE)
        }

    }

    /**
     * Dismisses the dialog only if it is showing, so calling this twice is harmless. Error, ended,
     * playing and pause handlers all call it.
     */
    fun hideLoading() {
        // 隐藏加载动画
        if (loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
        AppLogs.logDebug(StringTable.decode("fs/EqpvgpvKvgoHtciogpv"), StringTable.decode("jkfgNqcfkpi"))
    }

    /**
     * Non-null only while playback is running. It is cancelled when playback stops and in
     * onDestroy.
     */
    private var positionTimer: Timer? = null

    /**
     * Both listeners are attached only when findViewById returned the view, so the !! inside each
     * call does not fail.
     */
    override fun setupListeners() {
        coverImage?.setOnClickListener(BackClickListener(coverImage!!,this))
        closeButton?.setOnClickListener(
            CloseClickListener(
                closeButton!!,
                this
            )
        )
    }

    /**
     * Does nothing for pictures. For a video it releases the manager, removes every pending
     * message and callback on mainHandler, and detaches the player from the view.
     */
    fun releasePlayer() {
        if (isVideo) {
            AppLogs.logDebug(StringTable.decode("fs/EqpvgpvKvgoHtciogpv"), StringTable.decode("qpRnc{gtFguvtq{"))
            playerManager?.release()
            mainHandler.removeCallbacksAndMessages(null)
            activePlayerView?.setPlayer(null)
        }
    }

    /**
     * The cover image is loaded before the media type is checked, so a picture or a video whose
     * URL starts with the prefix shows it right away. Hiding it is then left to the first-frame
     * callback.
     */
    override fun bindViewModel() {
        activePlayerView = playerContainer
        showLoading()
        val mediaType = mediaData.mediaType
        val mediaUrl = mediaData.mediaUrl
        AppLogs.logDebug(
            StringTable.decode("fs/EqpvgpvKvgoHtciogpv"),
            StringTable.decode("kuNqecnXkfgq?") + isRemoteVideo + StringTable.decode(".rkeWtn?") + mediaData.coverUrl
        )
        if (!isRemoteVideo) {
            // 加载封面图
            val coverUrl = mediaData.coverUrl
            coverImage?.let {
                ImageLoader.loadWithListenerDefaults(
                    requireContext(),
                    it,
                    coverUrl,
                    R.mipmap.nlo,
                    callback = SeatStateListener(this)
                )
            }
        }
        // FIT_CENTER shows the whole picture, while a video cover uses CENTER_CROP to fill the
        // player area.
        if (mediaType == "picture") {
            isVideo = false
            activePlayerView?.setVisibility(View.GONE)
            coverImage?.setScaleType(ImageView.ScaleType.FIT_CENTER)
        } else if (mediaType == "video") {
            coverImage?.setScaleType(ImageView.ScaleType.CENTER_CROP)
            isVideo = true
            // A missing or empty URL hides the dialog and shows a toast without creating a player,
            // so later startPlayback calls hand an empty URL to a null manager and do nothing.
            val url = mediaUrl ?: StringTable.decode("")
            if (url.isEmpty()) {
                hideLoading()
                ToastUtil.showShortToast(getString(R.string.q_g))
            } else {

                this.mediaUrl = url
                AppLogs.logDebug(StringTable.decode("fs/EqpvgpvKvgoHtciogpv"), StringTable.decode("rnc{ wtn?") + url)

                val startReporter = EventReporter2(StringTable.decode("wugtartqacndwoartgxkgy"))
                Diagnostics.putAndSetFlag("xkfgqauvctv", startReporter, StringTable.decode("xkfgqauvcvg"), startReporter, false, 3)

                // The player is created and the listener is wired up before startPlayback, so the
                // first buffering and error callbacks reach playerListener.
                activePlayerView?.let { playerView ->
                    playerManager = PlayerManager()
                    playerManager?.attachView(playerView)
                    playerManager?.player?.setVolume(1f)
                    playerManager?.listener = playerListener

                    playerManager?.player?.addListener(playerListener)
                }
                showLoading()
                startPlayback()
            }

        }

        if (mediaType == "picture") {
            hintView?.setVisibility(View.GONE)
        } else {
            hintView?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Shared by the first load, the error retry and the first resume. Each call resets
     * loadStartTime, so the load time is measured from the most recent attempt.
     */
    fun startPlayback() {
        if (!isVideo) return
        loadStartTime = System.currentTimeMillis()
        showLoading()
        playerManager?.play(mediaUrl)
    }

    /**
     * Shows the dialog only if it is hidden, so the repeated calls during buffering do not stack
     * dialogs.
     */
    fun showLoading() {
        // 显示加载动画
        if (!loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
        AppLogs.logDebug(StringTable.decode("fs/EqpvgpvKvgoHtciogpv"), StringTable.decode("ujqyNqcfkpi"))
    }

    class CloseClickListener(
        private val closeView: ImageView,
        private val fragment: PreviewFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The close view stays unclickable for 600 ms after a tap, so repeated taps cannot
            // release the player or finish the activity twice.
            closeView.isClickable = false

            fragment.releasePlayer()
            fragment.activity?.finish()

            // 发射关闭事件
            Reporter.log(BusEvent())

            // 延迟恢复点击（防连点）
            closeView.postDelayed(EnableCloseClickRunnable(closeView), 600)
        }

        class EnableCloseClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }




        /**
         * Releases the player, then stops the position timer so it cannot keep running after the
         * view is gone.
         */
        override fun onDestroy() {
            super.onDestroy()
            releasePlayer()

            positionTimer?.cancel()
            positionTimer = null
            hideLoading()
        }

        /**
         * For a video, the underlying player is released when the fragment pauses, not just
         * paused.
         */
        override fun onPause() {
            super.onPause()
            hideLoading()
            if (isVideo) {
                playerManager?.player?.release()
            }
        }

        override fun onResume() {
            super.onResume()
            // After a frame has been shown, the player is only resumed. Before that, retries are
            // re-enabled and playback starts only on the first resume.
            if (hasRenderedFrame) {
                if (isVideo) {
                    playerManager?.player?.resume()
                }
            } else {
                retryCount = 0
                if (firstResume) {
                    startPlayback()
                }
            }
            firstResume = false
        }

    /**
     * Any emission of tagList is treated as a list of strings and forwarded through Reporter.log
     * wrapped in TextListWrapper. The activity then finishes.
     */
    override fun setupData() {
        viewModel.tagList.observe(this, object : Observer<Any?> {
            override fun onChanged(data: Any?) {
                val receivedList = data as List<String>
                Reporter.log(
                    TextListWrapper(
                        receivedList
                    )
                )
                activity?.finish()
            }
        })


    }



    /**
     * Attached to the cover image. A tap finishes the activity only for pictures, and in every
     * case the view is blocked for 600 ms.
     */
    class BackClickListener(
        private val backView: ImageView,
        private val fragment: PreviewFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            backView.isClickable = false
            if (!fragment.isVideo) {
                fragment.activity?.finish()
            }
            backView.postDelayed(
                EnableClickRunnable(backView),
                600
            )
        }

        class EnableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
    }
