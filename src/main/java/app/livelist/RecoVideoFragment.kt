/*
 * Plays one recommended video with a cover image and loading animation shown until frames arrive,
 * plus a price label and a call button. initViews reads the entity and index from the arguments
 * and finds the views; bindViewModel then promotes the pending player view, builds the player,
 * picks a stream URL and starts playback. Pause, resume, destroy and a call-delay event stop
 * playback, report watch time and re-attach listeners. The shared playerListener flips
 * firstFrameRendered, hasError and hasReportedProgress and hides or shows the cover, while
 * AnalyticsReporter gets every report keyed by contentId and getItemId2.
 */
package app.livelist

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.log.Untracked
import callevent.CallDelayCheckEvent
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.video.RecoVideoEntity
import com.opensource.svgaplayer.SVGAImageView
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.ui4.getFormattedString
import app.crypto.StringTable
import app.dispatch.ClickDispatcher
import app.im.filter.AbstractAppFragment
import app.codec.CharCodec
import app.upload.ImageLoader
import app.image.loader.ReadyImageListener
import app.upload.ViewStyles
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.CropTransformation
import activity.CommonHelper
import org.greenrobot.eventbus.ThreadMode
import app.player2.MediaCacheUtil
import app.player2.PlayerListener
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.player.PlayerManager
import app.chat8.RecoVideoHolder
import app.telemetry3.ActivityStateHelper
import app.telemetry3.UiUtils

@Untracked
class RecoVideoFragment : AbstractAppFragment() {

    /**
     * Replaced by initPlayer on each call, including after a playback error; the previous instance
     * is released first.
     */
    var player: PlayerManager? = null
    var callLayout: ConstraintLayout? = null
    var loadingAnimation: SVGAImageView? = null
    var coverLayout: RelativeLayout? = null
    var playerView: StyledPlayerView? = null
    /**
     * Found in initViews and only copied into playerView by bindViewModel, so playerView stays
     * null until binding runs.
     */
    var pendingPlayerView: StyledPlayerView? = null
    var coverImage: ImageView? = null

    var itemIndex: Int = 0
    var videoEntity: RecoVideoEntity? = null

    var playUrl: String? = StringTable.decodeText("")
    /**
     * Set once startSession has been reported, so later startPlayback calls on this instance skip
     * the report.
     */
    var hasReportedPlay = false
    /**
     * Guards reportLatency so the near-end report fires at most once per instance.
     */
    var hasReportedProgress = false
    /**
     * Decides whether the cover is shown on pause and start, and whether buffering shows it again.
     */
    var firstFrameRendered = false
    var hasError = false
    var contentId: String = StringTable.decodeText("")

    /**
     * Chosen in bindViewModel to match the URL source, HLS or direct, and passed to the start and
     * first-frame reports.
     */
    var playSource: String = StringTable.decodeText("")
    var priceText: TextView? = null
    var overlayView: View? = null

    /**
     * Builds a RecoVideoHolder over the root view and fills its nickname text and avatar; a fixed
     * fallback string is used when the entity has no nickname.
     */
    override fun onLateInit() {
        val view = rootView ?: return
        val holder = RecoVideoHolder(view, this)
        holder.video = this.videoEntity
        val lowerNickname = holder.video?.nickname ?: String(shiftChars("pkempcog", -2))
        holder.rootView2!!.findViewById<TextView>(R.id.khl).text = lowerNickname
        val ctx = holder.context
        val imageView = holder.rootView2!!.findViewById<ImageView>(R.id.jbu)
        ImageLoader.load(ctx, imageView, holder.video?.avatarUrl, 0.0f, 0, 48)
    }

    /**
     * Returns without touching player when playerView is null. The listener is set both on the
     * manager and on its underlying player, and no playback is started here.
     */
    fun initPlayer() {
        val exoPlayerView = this.playerView ?: return
        this.player?.release()
        val playerHelper = PlayerManager()
        this.player = playerHelper
        playerHelper.attachView(exoPlayerView)
        playerHelper.player?.setVolume(1.0f)
        playerHelper.listener = this.playerListener
        playerHelper.player?.addListener(this.playerListener)
        exoPlayerView.setOnClickListener(ClickDispatcher(this, 13))
    }

    /**
     * Must run before bindViewModel, which reads videoEntity and pendingPlayerView with non-null
     * assertions.
     */
    override fun initViews() {
        val rootView = this.rootView
        this.pendingPlayerView = rootView?.findViewById(R.id.kbo)
        this.coverImage = rootView?.findViewById(R.id.jdw)
        this.coverLayout = rootView?.findViewById(R.id.d2t)
        this.loadingAnimation = rootView?.findViewById(R.id.jg4)
        val streamName = rootView?.findViewById<ConstraintLayout>(R.id.d88)
        val streamImage = rootView?.findViewById<ImageView>(R.id.jcp)
        val streamType = rootView?.findViewById<ImageView>(R.id.jgj)
        this.callLayout = rootView?.findViewById(R.id.d1y)
        this.overlayView = rootView?.findViewById(R.id.d0g)
        val messageIcon = rootView?.findViewById<SVGAImageView>(R.id.kcq)
        val followCheck = rootView?.findViewById<TextView>(R.id.kax)
        this.priceText = rootView?.findViewById(R.id.kam)
        // The arguments must carry this entity; it is cast as nullable here, but later code
        // asserts it non-null.
        val argRecoEntity = arguments?.getSerializable(String(shiftChars("mg{afcvc", -2)))
        this.videoEntity = argRecoEntity as RecoVideoEntity?
        val argIndex = arguments?.getInt(String(shiftChars("mg{arqukvkqp", -2))) ?: 0
        this.itemIndex = argIndex
        CommonHelper.logIntAppend(
            StringBuilder().append(StringTable.decodeText("oKpfgz?")),
            this.itemIndex,
            StringTable.decodeText("fs/XkfgqHnqykpiHtciogpv")
        )
        this.videoEntity!!.videoUrl?.lowercase()?.let { it.startsWith(StringTable.decodeText("jvvr")) }
        // A missing uid falls back to a constant, and the resulting contentId keys every analytics
        // report.
        val id = this.videoEntity!!.uid ?: StringTable.decodeText("")
        this.contentId = id
        AnalyticsReporter.reportShow(id, getItemId2())
    }

    /**
     * Prefers the entity's itemId; otherwise derives an id from the video URL's cache file name
     * with one substring removed, matched case-sensitively.
     */
    fun getItemId2(): String {
        val itemId = this.videoEntity!!.itemId
            ?: MediaCacheUtil.fileNameFromUrl(this.videoEntity!!.videoUrl).replace(StringTable.decodeText("0or6"), StringTable.decodeText(""), false)
        return itemId
    }

    /**
     * Creates the player before choosing a URL, so startPlayback can use player with a non-null
     * assertion.
     */
    override fun bindViewModel() {
        this.playerView = this.pendingPlayerView
        initPlayer()
        val entity = this.videoEntity!!
        val videoUrl = entity.videoUrl
        // An empty URL only shows a toast; the cover and the price are still set below.
        if (videoUrl == null || videoUrl.isEmpty()) {
            ToastUtil.showShortToast(getString(R.string.q_a))
        } else {
            val hlsUrl = entity.hls
            // HLS is preferred whenever present, and playSource records which branch ran.
            if (hlsUrl.isNullOrEmpty()) {
                this.playUrl = entity.videoUrl
                this.playSource = String(shiftChars("or6", -2))
            } else {
                this.playUrl = entity.hls
                this.playSource = String(shiftChars("o5w:", -2))
            }
            startPlayback()
        }
        loadCover(this.videoEntity!!.coverUrl)
        val tvPrice = this.priceText
        if (tvPrice != null) {
            tvPrice.text = getFormattedString(
                R.string.oz3,
                this.videoEntity!!.videoCallPrice
            )
        }
        val callView = this.callLayout
        if (callView != null) {
            // The click listener gets both the call view and this fragment.
            val action = CallButtonClickListener(callView, this)
            callView.setOnClickListener(action)
        }
    }

    /**
     * Reports the current position (0 when no underlying player exists), then releases the
     * underlying player and detaches the listener that onResume re-adds.
     */
    fun pausePlayback() {
        if (!this.firstFrameRendered) {
            showCover(true)
        }
        AppLog.log(StringTable.decodeText("fs/XkfgqHnqykpiHtciogpv"), StringTable.decodeText("qpRnc{gtRcwug"))
        AnalyticsReporter.reportDuration(
            this.player!!.player?.currentPosition ?: 0L,
            this.contentId,
            getItemId2()
        )
        this.player!!.player?.release()
        val player = this.player!!
        player.player?.removeListener(player.listener)
    }

    /**
     * The flag only controls whether the cover image is reloaded; the cover layout is shown and
     * the animation method called either way.
     */
    fun showCover(isError: Boolean) {
        if (isError) {
            loadCover(this.videoEntity!!.coverUrl)
        }
        val coverLayout = this.coverLayout
        if (coverLayout != null) {
            UiUtils.setVisibleOrGone(coverLayout, true)
        }
        val loadingAnimation = this.loadingAnimation
        loadingAnimation?.ae()
    }

    /**
     * The image view is made visible before the destroyed-context check, so it stays visible even
     * when no load starts.
     */
    fun loadCover(url: String?) {
        val coverImage = this.coverImage
        if (coverImage != null) UiUtils.setVisibleOrGone(coverImage, true)
        val targetView = this.coverImage ?: return
        val context = this.requireContext()
        val placeholder = ViewStyles.getDrawable(R.mipmap.nlo)
        if (ActivityStateHelper.isDestroyed(context)) return

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        val screenWidth: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = windowManager.currentWindowMetrics.bounds
            screenWidth = bounds.width()
        } else {
            val display = windowManager.defaultDisplay
            display.getMetrics(displayMetrics)
            screenWidth = displayMetrics.widthPixels
        }
        // Integer division runs before the multiply: width 1080 gives 180 * 7 = 1260, and 1085
        // also gives 1260.
        val targetHeight = (screenWidth / 6) * 7
        val requestOptions = RequestOptions().transform(CropTransformation(screenWidth, targetHeight, CropTransformation.CropType.TOP))
            .override(Int.MIN_VALUE, Int.MIN_VALUE)

        val transitionRequest = com.bumptech.glide.Glide.with(context)
            .load(url)
            .set(GifOptions.DISABLE_ANIMATION, true)
            .listener(ReadyImageListener(null))

        // Both branches apply the same crop options; only the placeholder differs.
        if (placeholder != null) {
            transitionRequest.placeholder(placeholder)
                .apply(requestOptions)
                .into(targetView)
        } else {
            transitionRequest.apply(requestOptions).into(targetView)
        }
    }

    /**
     * Requires a player from initPlayer. The cover stays up until the first frame arrives, and the
     * listener callbacks then hide it.
     */
    fun startPlayback() {
        if (!this.hasReportedPlay) {
            AnalyticsReporter.startSession(this.contentId, getItemId2(), this.playSource)
            this.hasReportedPlay = true
        }
        if (!this.firstFrameRendered) {
            showCover(true)
        }
        this.player!!.play(this.playUrl)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets a counter held on AnalyticsReporter, not on this instance.
        AnalyticsReporter.reportCount = 0
        this.player!!.release()
        // Clears every pending callback on mainHandler so none runs after destroy.
        mainHandler.removeCallbacksAndMessages(null)
        // Detaches the player from the view after the manager is released.
        this.playerView?.player = null
    }

    override fun onPause() {
        super.onPause()
        pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        CharCodec.reportPage(shiftChars("xkfgqahnqykpi", 2), null, 2)
        // playerView is set only by bindViewModel, so a fragment that was never bound skips this
        // block.
        if (this.playerView != null) {
            // Re-registers the listener that pausePlayback removed before resuming.
            this.player!!.apply {
                listener = this@RecoVideoFragment.playerListener
                player?.addListener(this@RecoVideoFragment.playerListener)
            }
            this.player!!.player?.resume()
        }
    }

    override fun getLayoutId(): Int = R.layout.n6a

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onCallDelayCheckEvent(event: CallDelayCheckEvent) {
        pausePlayback()
    }

    // Shifts each printable ASCII character by the given amount, wrapping within the printable range.
    private inline fun shiftChars(encoded: String, shift: Int): CharArray {
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            if (code <= 127 && code >= 33) {
                // Maps codes 33..127 onto 0..93 and wraps, so 127 maps to 33, and with shift -2
                // code 33 gives -2 + 94 + 33 = 125.
                var shifted = (code - 33 + shift) % 94
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return chars
    }

    /**
     * Created with the fragment, so it exists before initPlayer or onResume attach it.
     */
    val playerListener: PlayerListener = object : PlayerListener {
        // The player is rebuilt only while the activity is alive, and playback is not restarted
        // here.
        override fun onError(error: Exception?) {
            this@RecoVideoFragment.hasError = true
            AnalyticsReporter.reportError(this@RecoVideoFragment.contentId, this@RecoVideoFragment.getItemId2(), error?.message ?: "")
            if (!ActivityStateHelper.isDestroyed(this@RecoVideoFragment.activity)) {
                this@RecoVideoFragment.showCover(true)
                this@RecoVideoFragment.initPlayer()
            }
            AppLog.logInfo(StringTable.decodeText("fs/XkfgqHnqykpiHtciogpv"), StringTable.decodeText("jcpfngRnc{Gttqt.") + this@RecoVideoFragment.playUrl)
        }

        // Clears hasError, so a later pause no longer brings the cover back.
        override fun onRenderedFirstFrame() {
            this@RecoVideoFragment.firstFrameRendered = true
            this@RecoVideoFragment.hasError = false
            AppLog.logInfo(StringTable.decodeText("fs/XkfgqHnqykpiHtciogpv"), StringTable.decodeText("qpTgpfgtgfHktuvHtcog"))
            AnalyticsReporter.reportRequestResult(this@RecoVideoFragment.contentId, this@RecoVideoFragment.getItemId2(), this@RecoVideoFragment.playSource)
        }

        override fun onPositionChanged(position: Long, duration: Long) {
            // Within one second of the end: with duration 15000, positions from 14000 on qualify,
            // but only after a first frame.
            if (this@RecoVideoFragment.firstFrameRendered && position + 1000 >= duration) {
                AppLog.logInfo(StringTable.decodeText("fs/XkfgqHnqykpiHtciogpv"), StringTable.decodeText("jcpfngRnc{Eqorngvgf"))
                if (!this@RecoVideoFragment.hasReportedProgress) {
                    // Reports the manager's duration, not the position passed in.
                    AnalyticsReporter.reportLatency(this@RecoVideoFragment.player!!.duration, this@RecoVideoFragment.contentId, this@RecoVideoFragment.getItemId2())
                    this@RecoVideoFragment.hasReportedProgress = true
                }
            }
        }

        override fun onStatusMessage(status: String) {
            AppLog.logInfo(StringTable.decodeText("fs/XkfgqHnqykpiHtciogpv"), StringTable.decodeText("qpRnc{gtUvcvgEjcpigf?") + status)
            // Two statuses reset AnalyticsReporter.startTime and hide the cover. A third clears
            // hasError and, after a first frame, shows the cover without reloading the image.
            when (status) {
                StringTable.decodeText("UVCVGaTGCF["), StringTable.decodeText("UVCVGaGPFGF") -> {
                    AnalyticsReporter.startTime = System.currentTimeMillis()
                    this@RecoVideoFragment.coverImage?.let { UiUtils.setVisibleOrGone(it, false) }
                    this@RecoVideoFragment.coverLayout?.let { UiUtils.setVisibleOrGone(it, false) }
                    this@RecoVideoFragment.loadingAnimation?.aN()
                }
                StringTable.decodeText("UVCVGaDWHHGTKPI") -> {
                    this@RecoVideoFragment.hasError = false
                    if (this@RecoVideoFragment.firstFrameRendered) {
                        this@RecoVideoFragment.showCover(false)
                    }
                }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Hides the cover only after a first frame, so playing before any frame keeps the
            // loading view.
            if (isPlaying && this@RecoVideoFragment.firstFrameRendered) {
                AppLog.logInfo(StringTable.decodeText("fs/XkfgqHnqykpiHtciogpv"), StringTable.decodeText("qpKuRnc{kpiEjcpigf vtwg"))
                this@RecoVideoFragment.coverImage?.let { UiUtils.setVisibleOrGone(it, false) }
                this@RecoVideoFragment.coverLayout?.let { UiUtils.setVisibleOrGone(it, false) }
                this@RecoVideoFragment.loadingAnimation?.aN()
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
