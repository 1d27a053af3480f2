/*
 * A frame layout that shows a muted video stream from the one shared PlayerHolder.player, with a
 * cover image, a spinning loader inflated lazily from a stub, and SVGA and title views that are
 * set up only when a layout attribute enables them. play and playWithCover first call
 * ensurePlayer, which creates this view's PlayerHolder and binds playerListener to the shared
 * player. If that player is already playing the same URL, they defer to postDelayedPlay; otherwise
 * they reset and start the new URL. Attach and detach rebind or unbind the listener, and detach
 * sets mIsPaused so that play calls return early. onVideoReady and onVideoStopped hide and show
 * the loader.
 */
package com.meldedor.videocall.internal.widget.customlayout

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper
import com.meldedor.videocall.R
import com.opensource.svgaplayer.SVGAImageView
import app.core2.App
import app.evronex.AlwaysGreater
import app.evronex.FloatActionCallback
import app.evronex.EvroNexClickListener
import app.evronex.PauseClickHandler
import app.evronex.PlayClickHandler
import evronex.PlayerListener
import app.evronex.RoundOutlineProvider
import app.evronex.StringCallback
import analytics3.PlayerHolder
import app.login.HelperFunctions
import app.adapter3.ViewTaskRunner
import unnamed.CharMath
import app.logging.LogHelper
import app.ui4.AppLog
import app.ui4.setSafeClickListener
import app.dialog.callback.ViewUtils
import app.telemetry3.ActivityStateHelper
import app.telemetry3.UiUtils
import java.util.concurrent.ConcurrentSkipListSet

class EvroNexView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayoutWrapper(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Null until ensurePlayer first runs; releasePlayer sets it back to null, so the next play
     * creates a new holder and initializes the shared player again.
     */
    var playerHolder: PlayerHolder? = null
    lateinit var playerView: StyledPlayerView
    var loadingView: ImageView? = null
    var loadingLayout: View? = null
    var loadingStub: ViewStub? = null
    var coverView: ImageView? = null
    var closeView: ImageView? = null
    var placeholderFrame: FrameLayout? = null
    var freeCardView: ImageView? = null
    private var maskView: ImageView? = null
    /**
     * Set to true by play once a non-empty URL passes the paused check.
     */
    var shouldShow = false
    /**
     * Created on the first setLoadingAnimation call and bound to the loadingView of that moment;
     * later calls restart this same animator.
     */
    @JvmField var loadingAnimator: ObjectAnimator? = null
    /**
     * When true, postDelayedPlay posts with no delay, and pausePlayback also stops the shared
     * player.
     */
    var immediate = false
    /**
     * Gates showSvgaViews: playWithCover sets it from the URL suffix, and play clears it.
     */
    var useSvgaAnim = false
    private val svgaEnabled: Boolean

    /** Whether the SVGA views were set up (layout attribute); read by EvroNexPresenter. */
    val isSvgaEnabled: Boolean
        get() = svgaEnabled
    var svgaView: SVGAImageView? = null
    var titleView: TextView? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Saved from the animator on detach and applied again after each start, so the spinner resumes
     * at the same point in its cycle.
     */
    @JvmField var animPlayTime = 0L
    var childClickListener: FloatActionCallback? = null
    var type: String = HelperFunctions.decodeText("")

    /**
     * True until the first play call finishes; after that, a play for a URL the shared player is
     * already playing returns before restarting it.
     */
    var restartEnabled = true
    /**
     * Each listener gets the URL on every play call that gets past the empty and paused checks;
     * nothing in this class adds to the set.
     */
    private val listeners = ConcurrentSkipListSet<StringCallback>(Comparator { a, b -> AlwaysGreater(a, b) })

    /**
     * Set by onDetachedFromWindow and pausePlayback and cleared by onAttachedToWindow; while true,
     * both play methods return early.
     */
    var mIsPaused = false
    /**
     * While false, play shows the loader first; playWithCover and pausePlayback reset it to false.
     */
    internal var playerPrepared : Boolean = false

    private val playerListener = PlayerListener(this)

    private var url: String = HelperFunctions.decodeText("")

    /**
     * The single task that postDelayedPlay posts; it is removed before each post, so at most one
     * is ever pending.
     */
    private val pendingPlayTask = ViewTaskRunner(this, 1)

    init {
        // Index 1 of the styleable enables the SVGA views and index 2 shows the close container;
        // both default to false.
        val a = context.theme?.obtainStyledAttributes(attrs, R.styleable.EvroNexView, -1, 0)
        a?.getBoolean(0, false)
        svgaEnabled = a?.getBoolean(1, false)?: false
        val showCloseContainer = a?.getBoolean(2, false)?: false
        // The layout must be inflated before any of the findViewById lookups below.
        InflaterProvider.getInflater(context).inflate(R.layout.nd8, this)
        a?.recycle()

        if (svgaEnabled) {
            svgaView = findViewById<SVGAImageView?>(R.id.kcu)
            titleView = findViewById<TextView?>(R.id.keb)
        }
        closeView = findViewById<ImageView?>(R.id.jky)
        val closeContainer = findViewById<View?>(R.id.d4u)
        playerView = findViewById<StyledPlayerView>(R.id.j66)
        placeholderFrame = findViewById<FrameLayout?>(R.id.jp7)

        closeContainer.setSafeClickListener(PauseClickHandler(this))


        UiUtils.setVisibleOrGone(closeContainer, showCloseContainer)

        this.closeView?.let { closeView ->
            closeView.setOnClickListener(EvroNexClickListener(closeView, this))
        }

        findViewById<View?>(R.id.d0n).setSafeClickListener(PlayClickHandler(this))
        freeCardView = findViewById<ImageView?>(R.id.jlj)
        maskView = findViewById<ImageView?>(R.id.jg9)

        // Rounds the corners to 9dp through the outline; the guard skips clipping if the
        // conversion returns zero.
        val cornerRadius = UiUtils.dpToPx(9f)
        if (cornerRadius > 0) {
            outlineProvider = RoundOutlineProvider(cornerRadius)
            clipToOutline = true
        }
    }

    /**
     * Empty URLs hide the whole view; an empty URL or a paused view returns before the player is
     * touched.
     */
    fun playWithCover(url: String, coverUrl: String?) {
        val emptyUrl = TextUtils.isEmpty(url)
        if (emptyUrl) {
            UiUtils.setVisibleOrGone(this@EvroNexView, false)
        }
        if (emptyUrl || mIsPaused) {
            return
        }

        ensurePlayer()
        // loadCover does nothing until showLoading has inflated the stub that holds coverView.
        if (!TextUtils.isEmpty(coverUrl)) {
            loadCover(coverUrl)
        }
        // URLs that end in neither of the two suffixes set useSvgaAnim, and only then, if SVGA is
        // enabled, are the SVGA views shown.
        val aSwitch = !url.endsWith(HelperFunctions.decodeText("0or6")) && !url.endsWith(HelperFunctions.decodeText("0o5w:"))
        useSvgaAnim = aSwitch
        if (svgaEnabled) {
            if (aSwitch) {
                showSvgaViews()
            } else {
                hideSvgaViews()
            }
        }
        UiUtils.setVisibleOrGone(this@EvroNexView, true)
        val player = PlayerHolder.player
        val playing = player.isPlaying()



        // If the shared player is already playing this URL, only the delayed task is scheduled and
        // the holder is reset; the stream is not restarted.
        if (player.currentUrl == url && playing) {
            postDelayedPlay()
            playerHolder?.reset()
            return
        }

        // For a new URL, prepared state is cleared and the holder restarts with its current source
        // as listener.
        playerPrepared = false
        playerHolder?.let { playerHolder ->
            if (!TextUtils.isEmpty(url)) {
                playerHolder.reset()
                playerHolder.play(url, playerHolder.source)
            }
        }

        playerHolder?.let {
            player.setVolume(0f)
        }
        AppLog.logDebug(
            HelperFunctions.decodeText("fs/HnqcvXkfgqXkgy"),
            HelperFunctions.decodeText("fs/nkxgRnc{Ocpcigt qpTguwog rnc{kpi?")
                    + playing
                    + HelperFunctions.decodeText(".nkxgWtn?") + url
        )
    }

    /**
     * Returns at once if the loader is already visible, and hides the SVGA views if either of them
     * is showing.
     */
    private fun showLoading() {
        if (loadingStub?.visibility == View.VISIBLE) {
            return
        }
        if (svgaView?.visibility == View.VISIBLE) {
            hideSvgaViews()
        } else {
            if (titleView?.visibility == View.VISIBLE) {
                hideSvgaViews()
            }
        }
        // The first call inflates the stub and takes the loader and cover images from it;
        // ViewStub.inflate replaces the stub in the hierarchy, so later calls reuse the kept
        // reference instead of looking it up again.
        if (loadingStub == null) {
            loadingStub = findViewById<ViewStub?>(R.id.d0x)
            val inflated = loadingStub?.inflate()
            this.loadingLayout = inflated
            loadingView = inflated?.findViewById<ImageView?>(R.id.j_w)
            coverView = loadingLayout?.findViewById<ImageView?>(R.id.jbu)
        } else {
            ViewUtils.show(loadingStub!!)
        }
        setLoadingAnimation(loadingView)
    }

    /**
     * Only the first call creates the holder, wires playerListener and playerView, initializes the
     * shared player with the application instance and mutes it. Every call shows the player view
     * and hides the placeholder.
     */
    private fun ensurePlayer() {
        if (playerHolder == null) {
            playerHolder = PlayerHolder()
            playerHolder?.source = playerListener
            playerHolder?.playerView = playerView
            val player = PlayerHolder.player
            val app = App.instance
            player.init(app, playerView, true)
            player.setVolume(0f)
            playerHolder?.source?.let(player::addListener)
        }
        UiUtils.setVisibleOrGone(playerView, true)
        placeholderFrame?.let {
            UiUtils.setVisibleOrGone(it, false)
        }
    }

    /**
     * One spin takes 800 ms, going from 0 to 360 at a linear rate and repeating forever. With
     * animPlayTime 1000, the seek lands 200 ms into the second cycle, at a value of 90.
     */
    private fun setLoadingAnimation(view: ImageView?) {
        if (loadingAnimator == null) {
            // Decode the animated property name character by character
            val chars = CharArray(8)
            // Each character code from 33 to 127 is shifted with CharMath.offsetMod, wrapped into
            // 0..93 by adding 94 if negative, then moved back up by 33; other codes are copied as
            // they are. The result names the animated property.
            for (index in 0 until 8) {
                var code = "tqvcvkqp"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = CharMath.offsetMod(code, -33, 2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            loadingAnimator = ObjectAnimator.ofFloat(view, String(chars), 0f, 360f)
            loadingAnimator?.duration = 800L
            loadingAnimator?.interpolator = LinearInterpolator()
            loadingAnimator?.repeatCount = ObjectAnimator.INFINITE
        }
        loadingAnimator?.start()
        loadingAnimator?.currentPlayTime = animPlayTime
    }

    /**
     * Any pending play task is dropped first, so repeated calls only move the deadline: 0 ms if
     * immediate is set, 600 ms otherwise.
     */
    internal fun postDelayedPlay() {
        mainHandler.removeCallbacks(pendingPlayTask)
        mainHandler.postDelayed(pendingPlayTask, if (immediate) 0L else 600L)
    }

    /**
     * Close and free-card views become invisible rather than gone, so the layout keeps their space
     * while the SVGA view and title show.
     */
    fun showSvgaViews() {
        if (useSvgaAnim) {
            svgaView?.let { ViewUtils.show(it) }
            svgaView?.ae()
            titleView?.let { ViewUtils.show(it) }
            closeView?.let { ViewUtils.makeInvisible(it) }
            freeCardView?.let { ViewUtils.makeInvisible(it) }
        }
    }

    /**
     * Runs whether or not useSvgaAnim is set; it shows the close view again, but freeCardView
     * stays invisible until setFreeCard runs.
     */
    fun hideSvgaViews() {
        svgaView?.let { ViewUtils.hide(it) }
        svgaView?.aN()
        titleView?.let { ViewUtils.hide(it) }
        closeView?.let { ViewUtils.show(it) }
    }

    /** The stream shows: the loader goes (EvroNexPresenter.playEvroNex logs this as hideLoading). */
    fun onVideoReady() {
        // animPlayTime is not updated here, so the next showLoading resumes from the time saved at
        // the last detach.
        loadingStub?.let { ViewUtils.hide(it) }
        loadingAnimator?.cancel()
    }

    /** The anchor's video stopped: the loader shows until the stream is ready again. */
    fun onVideoStopped() {
        showLoading()
    }

    /**
     * Skips loading when ActivityStateHelper reports the context destroyed; the placeholder image
     * shows while Glide loads.
     */
    fun loadCover(coverUrl: String?) {
        coverView?.let { UiUtils.setVisibleOrGone(it, true) }
        coverView?.let { cov ->
            if (ActivityStateHelper.isDestroyed(context)) return
            (Glide.with(context)
                .load(coverUrl)
                .placeholder(R.mipmap.nnb) as RequestBuilder<*>)
                .into(cov)
        }
    }

    /**
     * Unbinds this view's listener and clears the holder's source and player link. It removes
     * every pending handler message, including the play task, and destroys the shared player only
     * when releaseImmediate is true and a holder existed.
     */
    fun releasePlayer(releaseImmediate: Boolean) {
        val holder = playerHolder
        if (holder != null) {
            AppLog.logDebug(HelperFunctions.decodeText("fs/NkxgRnc{Ocpcigt"), HelperFunctions.decodeText("qpFguvtq{"))
            holder.playerView?.let { PlayerHolder.player.attach(it, true) }
            val src = holder.source
            src?.let(PlayerHolder.player::removeListener)
            holder.source = null
            holder.playerView?.player = null
        }
        mainHandler.removeCallbacksAndMessages(null)
        if (releaseImmediate && playerHolder != null) {
            PlayerHolder.player.onDestroy(true)
        }
        playerHolder = null
    }

    fun play(url: String?, coverUrl: String?) {

        // TextUtils.isEmpty is true for null, so url is non-null after this check.
        val emptyUrl: Boolean = TextUtils.isEmpty(url)
        if (emptyUrl) {
            UiUtils.setVisibleOrGone(this@EvroNexView,  false)
        }
        if (emptyUrl || mIsPaused) {
            val tag = HelperFunctions.decodeText("fs/HnqcvXkfgqXkgy")
            LogHelper.appendAndLog(StringBuilder().append(HelperFunctions.decodeText("hqtdkffgp xkfgq rcwug<")), mIsPaused, tag)
            return
        }

        ensurePlayer()
        UiUtils.setVisibleOrGone(this@EvroNexView, true)

        if (!playerPrepared) {
            showLoading()
        }

        shouldShow = true
        useSvgaAnim = false
        this@EvroNexView.url = url!!
        // Listeners are notified before any decision about restarting playback.
        listeners.forEach { listener ->
            listener?.onResult(url)
        }
        if (!TextUtils.isEmpty(coverUrl)) {
            this@EvroNexView.loadCover(coverUrl)
        }

        if (svgaEnabled) {
            hideSvgaViews()
        }
        val player = PlayerHolder.player
        val playing = player.isPlaying()
        // 重新绑定 listener（onDetachedFromWindow 会移除）
        playerHolder?.let { holder ->
            holder.source = playerListener
            player.addListener(playerListener)
        }
        AppLog.logDebug(HelperFunctions.decodeText("fs/HnqcvXkfgqXkgy"), HelperFunctions.decodeText("uvctvRnc{Xkfgq xkfgqWtn<") + url + HelperFunctions.decodeText(
            ".rnc{kpi<"
        ) + playing)
        // For the same URL already playing, the delayed task is scheduled. While restartEnabled is
        // still true, for example on the first call, execution falls through and the stream
        // restarts; on later calls it returns here.
        if (url == player.currentUrl && playing) {
            postDelayedPlay()
            playerHolder?.reset()
            if (!restartEnabled) {
                return
            }
        } else if (HelperFunctions.decodeText("rqrwnct") == type) {
            showLoading()
        }
        AppLog.logDebug(HelperFunctions.decodeText("fs/HnqcvXkfgqXkgy"), HelperFunctions.decodeText("uvctvRnc{Xkfgq.kuRnc{kpi?") + playing + HelperFunctions.decodeText(
            ".xkfgqWtn?"
        ) + url)
        playerHolder?.reset()
        playerHolder?.play(url, playerListener)
        playerHolder?.let {
            player.setVolume(0.0f)
        }
        // From here on, play no longer restarts a URL that is already playing.
        restartEnabled = false
    }

    /**
     * Reads the shared player, so it reports the URL of whichever view started playback last.
     */
    val playUrl: String?
        get() = PlayerHolder.player.currentUrl

    /**
     * Every attach clears the pause, shows the loader again and binds the listener again, because
     * detach removed it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mIsPaused = false
        AppLog.logDebug(HelperFunctions.decodeText("fs/HnqcvXkfgqXkgy"), HelperFunctions.decodeText("qpCvvcejgfVqYkpfqy"))
        showLoading()
        playerHolder?.let { holder ->
            holder.source = playerListener
            PlayerHolder.player.addListener(playerListener)
        }

        playerHolder?.reset()
    }

    /**
     * Removes all pending handler work and saves the spinner's play time before cancelling it, so
     * setLoadingAnimation can resume from the same point.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AppLog.logDebug(HelperFunctions.decodeText("fs/HnqcvXkfgqXkgy"), HelperFunctions.decodeText("qpFgvcejgfHtqoYkpfqy"))
        mIsPaused = true
        mainHandler.removeCallbacksAndMessages(null)

        playerHolder?.let { holder ->
            PlayerHolder.player.removeListener(playerListener)
            holder.source = null
        }
        playerHolder?.let { holder ->
            holder.playerView?.let { pv ->
                PlayerHolder.player.attach(pv, true)
            }
        }
        loadingAnimator?.let {
            animPlayTime = it.currentPlayTime
            it.cancel()
        }
    }

    /**
     * The card shows only when requested and the close view is visible; if closeView is null or
     * SVGA mode has hidden it, the card stays gone.
     */
    fun setFreeCard(show: Boolean) {
        freeCardView?.let { card ->
            val colorShow = show && closeView?.visibility == View.VISIBLE
            UiUtils.setVisibleOrGone(card, colorShow)
        }
    }

    fun setMaskVisible(isVisible: Boolean) {
        maskView?.let { maskView ->
            maskView.visibility = if (isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        // Detaches the shared player from the view and marks the view as paused
        @JvmStatic
        fun pausePlayback(view: EvroNexView) {
            val stopPlay = view.immediate
            val holder = view.playerHolder
            if (holder != null) {
                val src = holder.source
                val player = PlayerHolder.player
                src?.let(player::removeListener)
                holder.source = null
                holder.playerView?.player = null
                if (stopPlay) {
                    holder.playerView?.let { player.attach(it, true) }
                    player.stop()
                    holder.source = null
                }
            }
            view.playerPrepared = false
            view.mIsPaused = true
            view.playerView.player = null
            view.playerHolder?.let { playerHolder ->
                PlayerHolder.player.removeListener(view.playerListener)
                playerHolder.source = null
            }
            view.mainHandler.removeCallbacksAndMessages(null)
            val tag = HelperFunctions.decodeText("fs/HnqcvXkfgqXkgy")
            LogHelper.appendAndLog("fs/nkxgRnc{Ocpcigt qpRcwug kuUvqrRnc{?", StringBuilder(), stopPlay, tag)
        }
    }
}
