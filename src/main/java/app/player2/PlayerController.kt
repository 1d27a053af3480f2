/*
 * Wraps one ExoPlayer behind the PlayerControl interface, binds it to at most one StyledPlayerView
 * and forwards its playback events to registered PlayerListener objects. init or initPlayer builds
 * the player lazily and attaches the view. setSource then picks a media source from the URL, sets
 * the repeat mode and prepares playback. A main-thread Handler runs progressTicker to push
 * position and duration to listeners: resume and some setSource calls start it, and pause,
 * release, stop and onDestroy remove it. The caching data source factory lives in the companion
 * object, so every controller instance shares it.
 */
package app.player2

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.crypto.MediaHelper
import app.login.HelperFunctions
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import java.util.Locale

class PlayerController : PlayerControl {
    private lateinit var application: Application
    private var playerView: StyledPlayerView? = null
    private var player: ExoPlayer? = null
    /**
     * Assigned only after setSource has prepared a source, and cleared in onPlayerError, so it
     * names the last source prepared with no error since.
     */
    var currentUrl: String = MediaHelper.decodeText("")
    /**
     * Recorded before the media source is built, so the error log can show the requested URL even
     * when currentUrl was never set.
     */
    private var lastRequestedUrl: String = MediaHelper.decodeText("")
    /**
     * The LinkedHashSet keeps registration order and drops duplicates. Every callback iterates
     * over a toList() copy, so a listener can add or remove listeners during a callback without a
     * ConcurrentModificationException.
     */
    private val listeners = LinkedHashSet<PlayerListener>()
    private var progressIntervalMillis: Long = 1000L
    /**
     * Kept separately from the player so that resume can reapply it, including after the player
     * was recreated.
     */
    private var volume: Float = 1f
    /**
     * Bound to the main looper, so progressTicker runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /** Hands the position to the listeners every progressIntervalMillis until stop/release removes it. */
    private val progressTicker = object : Runnable {
        override fun run() {
            val position = getCurrentPosition()
            val duration = getDuration()
            listeners.toList().forEach { it.onPositionChanged(position, duration) }
            // Reposting itself makes the tick periodic. Because resume and setSource call
            // removeCallbacks before posting, only one chain of ticks is pending at a time.
            handler.postDelayed(this, progressIntervalMillis)
        }
    }

    /**
     * Set in setSource, on STATE_ENDED and after each first frame; onRenderedFirstFrame measures
     * the time since this value.
     */
    private var lastStateChangeTime: Long = 0L

    /**
     * Registered in initPlayer and removed in onDestroy(true); it turns ExoPlayer callbacks into
     * PlayerListener calls.
     */
    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            Log.d(MediaHelper.decodeText("fs/UkorngNkxgRnc{gt"), MediaHelper.decodeText("qpKuRnc{kpiEjcpigf?") + isPlaying)
            listeners.toList().forEach { it.onIsPlayingChanged(isPlaying) }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            Log.d(MediaHelper.decodeText("fs/UkorngNkxgRnc{gt"), MediaHelper.decodeText("qpRnc{dcemUvcvgEjcpigf?") + playbackState)
            if (playbackState == ExoPlayer.STATE_ENDED) lastStateChangeTime = System.currentTimeMillis()
            // Any state value outside the four known constants falls to the else branch.
            val message = when (playbackState) {
                ExoPlayer.STATE_BUFFERING -> decodeStateName("UVCVGaDWHHGTKPI")
                ExoPlayer.STATE_READY -> decodeStateName("UVCVGaTGCF[")
                ExoPlayer.STATE_ENDED -> decodeStateName("UVCVGaGPFGF")
                ExoPlayer.STATE_IDLE -> decodeStateName("UVCVGaKFNG")
                else -> decodeStateName("UVCVGaGTTQT")
            }
            listeners.toList().forEach { it.onStatusMessage(message) }
        }

        override fun onRenderedFirstFrame() {
            listeners.toList().forEach { it.onRenderedFirstFrame() }
            // For example, setSource at 1000 ms and a first frame at 1800 ms give a deltaTime of
            // 800, which is logged because it is under 5000.
            val deltaTime = System.currentTimeMillis() - lastStateChangeTime
            if (deltaTime < 5000) {
                Log.d(MediaHelper.decodeText("fs/UkorngNkxgRnc{gt"), MediaHelper.decodeText("qpTgpfgtgfHktuvHtcog.fwtcvkqp?") + deltaTime)
            }
            // Resetting the time here makes the next first frame measure from this one rather than
            // from the original setSource.
            lastStateChangeTime = System.currentTimeMillis()
        }

        override fun onPlayerError(error: PlaybackException) {
            Log.e(MediaHelper.decodeText("fs/UkorngNkxgRnc{gt"), MediaHelper.decodeText("qpRnc{gtGttqt?") + error.toString() + MediaHelper.decodeText(".oTgcnWtn?") + lastRequestedUrl)
            // Clearing currentUrl means a failed source is no longer reported as current.
            currentUrl = MediaHelper.decodeText("")
            listeners.toList().forEach { it.onError(error) }
        }
    }

    // Shifts each printable ASCII character within the 94-character printable range.
    private fun decodeStateName(encoded: String): String {
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            // Characters outside 33..127 are copied unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = HelperFunctions.sumMod(code, -33, 2, 94)
                // If the result is negative, 94 is added once before 33 is restored.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    /**
     * Detaches the previous view first, so it no longer references the player. The application is
     * stored before initPlayer, because createPlayer builds from it.
     */
    override fun init(application: Application, view: StyledPlayerView, remove: Boolean?) {
        detachView()
        this.playerView = view
        this.application = application
        initPlayer()
    }

    /**
     * Only the view is unbound. The player keeps running and is kept for the next view.
     */
    fun detachView() {
        Log.i(MediaHelper.decodeText("fs/UkorngNkxgRnc{gt"), MediaHelper.decodeText("engct oRnc{gtXkgy"))
        playerView?.player = null
        playerView = null
    }

    /**
     * Reapplies the stored volume and restarts the ticker, whose first tick comes after one
     * interval.
     */
    override fun resume() {
        setVolume(volume)
        player?.play()
        handler.removeCallbacks(progressTicker)
        handler.postDelayed(progressTicker, progressIntervalMillis)
    }

    override fun pause() {
        player?.pause()
        handler.removeCallbacks(progressTicker)
    }

    /**
     * Unlike onDestroy(true), this keeps the player instance and its listeners, so resume can
     * continue the same source.
     */
    override fun release() {
        Log.d(MediaHelper.decodeText("fs/UkorngNkxgRnc{gt"), MediaHelper.decodeText("rcwug"))
        player?.pause()
        handler.removeCallbacks(progressTicker)
    }

    /**
     * Binding is skipped when the view's context is an Activity that is finishing or destroyed.
     * Otherwise the view gets the current player, which may be null, and its built-in controller
     * is disabled.
     */
    fun attachViewToPlayer() {
        playerView?.apply {
            val context = this.context
            if (context is Activity && (context.isFinishing || context.isDestroyed)) {
                Log.i(MediaHelper.decodeText("fs/UkorngNkxgRnc{gt"), MediaHelper.decodeText("eqpvgzv knngicn"))
                return
            }
            player = this@PlayerController.player
            Log.i(MediaHelper.decodeText("fs/UkorngNkxgRnc{gt"), MediaHelper.decodeText("dkpfRnc{gt"))
            useController = false
        }
    }

    override fun addListener(listener: PlayerListener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * Builds the player only once. Builder exceptions are logged and swallowed, which leaves
     * player null, so callers reach it through safe calls.
     */
    fun createPlayer() {
        try {
            if (player == null) {
                player = ExoPlayer.Builder(application).build()
                Log.i(MediaHelper.decodeText("fs/UkorngNkxgRnc{gt"), MediaHelper.decodeText("uvctvRnc{ etgcvgPgyRnc{gt"))
            }
        } catch (e: Exception) {
            Log.d(MediaHelper.decodeText("fs/UkorngNkxgRnc{gt"), MediaHelper.decodeText("kpkvRnc{gt gttqt ") + e)
        }
    }

    /**
     * Synchronized on the controller instance, the same lock that setSource's block uses. The
     * steps run in this order: create, bind the view, then register the listener and playback
     * flags.
     */
    @Synchronized
    fun initPlayer() {
        createPlayer()
        attachViewToPlayer()
        player?.addListener(playerListener)
        player?.playWhenReady = true
        player?.repeatMode = Player.REPEAT_MODE_OFF
    }

    /**
     * An empty URL is ignored, and so is a URL arriving while the view's Activity is finishing or
     * destroyed. Otherwise the player is built on demand.
     */
    override fun setSource(url: String) {
        if (TextUtils.isEmpty(url)) {
            Log.d(MediaHelper.decodeText("fs/UkorngNkxgRnc{gt"), MediaHelper.decodeText("uvctvRnc{ kipqtgf3"))
            return
        }
        playerView?.apply {
            val context = this.context
            if (context is Activity && (context.isFinishing || context.isDestroyed)) {
                Log.d(MediaHelper.decodeText("fs/UkorngNkxgRnc{gt"), MediaHelper.decodeText("uvctvRnc{ kipqtgf4"))
                return
            }
        }

        if (player == null) initPlayer()
        player?.let { p ->
            lastStateChangeTime = System.currentTimeMillis()

            // The source type is chosen under the lock. A prefix test on the lowercased URL
            // selects RTMP; otherwise a substring test selects HLS or progressive. Both non-RTMP
            // paths share the cache factory, which is created on first use.
            val mediaSource = synchronized(this) {
                val urlLC = url.lowercase(Locale.getDefault())
                val isRtmp = urlLC.startsWith(MediaHelper.decodeText("tvor<11"), false)
                lastRequestedUrl = url

                Log.d(MediaHelper.decodeText("fs/UkorngNkxgRnc{gt"), MediaHelper.decodeText("etgcvgOgfkcUqwtegD{Wtn<").plus(url))

                if (isRtmp) {
                    val rtmpDataSourceFactory = RtmpDataSource.Factory()
                    ProgressiveMediaSource.Factory(rtmpDataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(url))
                } else {
                    val isHls = urlLC.contains(MediaHelper.decodeText("0o5w:"), false)
                    if (isHls) {
                        if (sharedDataSourceFactory == null) {
                            sharedDataSourceFactory = CacheDataSourceFactory(application)
                        }
                        HlsMediaSource.Factory(sharedDataSourceFactory!!)
                            .createMediaSource(MediaItem.fromUri(url))
                    } else {
                        if (sharedDataSourceFactory == null) {
                            sharedDataSourceFactory = CacheDataSourceFactory(application)
                        }
                        ProgressiveMediaSource.Factory(sharedDataSourceFactory!!)
                            .createMediaSource(MediaItem.fromUri(url))
                    }
                }
            }

            p.setMediaSource(mediaSource)

            // These tests use the URL as given, not the lowercased copy, so here case matters,
            // unlike in the HLS choice above.
            val isLoopedFormat = url.contains(MediaHelper.decodeText("0or6"), false)
            val isHlsUrl = url.contains(MediaHelper.decodeText("0o5w:"), false)
            // Looping sources also start the ticker. Other sources leave the ticker as it was.
            if (isLoopedFormat || isHlsUrl) {
                p.repeatMode = Player.REPEAT_MODE_ALL
                p.playWhenReady = true
                handler.removeCallbacks(progressTicker)
                handler.postDelayed(progressTicker, progressIntervalMillis)
            } else {
                p.repeatMode = Player.REPEAT_MODE_OFF
                p.playWhenReady = true
            }

            // Prepare runs after the source and repeat mode are set. With playWhenReady true,
            // playback starts as soon as the player is ready.
            p.prepare()
            currentUrl = url

            Log.d(MediaHelper.decodeText("fs/UkorngNkxgRnc{gt"), MediaHelper.decodeText("uvctvRnc{ ") + currentUrl)
        }
    }

    /**
     * With detach true, the stored view is cleared only if it is this view; a different view just
     * loses its player. With detach false, the call returns early if the view is already bound,
     * and otherwise switches to the new view.
     */
    override fun attach(view: StyledPlayerView, detach: Boolean) {
        if (detach) {
            if (playerView == view) {
                detachView()
            } else {
                view.player = null
                Log.i(MediaHelper.decodeText("fs/UkorngNkxgRnc{gt"), MediaHelper.decodeText("rnc{gt pqv gswcn"))
            }
        } else {
            if (playerView == view && playerView?.player == player && player != null) {
                Log.i(MediaHelper.decodeText("fs/UkorngNkxgRnc{gt"), MediaHelper.decodeText("wrfcvgTgpfgtXkgy kipqtgf"))
                return
            }
            if (playerView != view) detachView()
            this.playerView = view
            attachViewToPlayer()
        }
    }

    /**
     * Only emptyUrl true tears down the player: it stops, drops listeners, releases and nulls the
     * player. In every case the view is unbound and the ticker is removed.
     */
    override fun onDestroy(emptyUrl: Boolean) {
        if (emptyUrl) {
            stop()
            listeners.clear()
            player?.release()
            player?.removeListener(playerListener)
            player = null
        }
        Log.i(MediaHelper.decodeText("fs/UkorngNkxgRnc{gt"), MediaHelper.decodeText("rnc{gt qpFguvtq{ kuHqteg?") + emptyUrl)
        playerView?.player = null
        playerView = null
        handler.removeCallbacks(progressTicker)
    }

    /**
     * The value is stored even when no player exists, so resume applies it later.
     */
    override fun setVolume(volume: Float) {
        player?.volume = volume
        this.volume = volume
    }

    override fun stop() {
        Log.d(MediaHelper.decodeText("fs/UkorngNkxgRnc{gt"), MediaHelper.decodeText("uvqr"))
        player?.stop()
        handler.removeCallbacks(progressTicker)
    }

    /**
     * Both return 0 when no player exists. ExoPlayer reports an unknown duration as C.TIME_UNSET.
     */
    override fun getCurrentPosition(): Long = player?.currentPosition ?: 0L
    override fun getDuration(): Long = player?.duration ?: 0L

    /**
     * True only when ExoPlayer reports playing and its state is ready or buffering.
     */
    override fun isPlaying(): Boolean {
        val p = player ?: return false
        return p.isPlaying && (
                p.playbackState == ExoPlayer.STATE_READY ||
                        p.playbackState == ExoPlayer.STATE_BUFFERING
                )
    }

    override fun removeListener(listener: PlayerListener) {
        if (listener != null) listeners.remove(listener)
    }

    companion object {
        /**
         * Held in the companion, so it is shared by every instance and survives onDestroy.
         */
        private var sharedDataSourceFactory: CacheDataSourceFactory? = null
    }
}
