/*
 * Plays an animation in one of two stacked child players: an SVGA image view when playerType is 1,
 * or a video animation view when it is 2. startPlayback records the request and starts a Loader
 * coroutine on the IO dispatcher. The Loader fills the text and bitmap caches from the overlay
 * items, then finds a cached file or fetches one through GiftDownloadManager. For SVGA it decodes
 * the file and copies both caches into the drawable's dynamic item. It then posts a Show step to
 * the main scope, which runs only if its job is still loadJob and playing is still true, so a
 * newer start, reset or release discards stale results. Player callbacks return through the
 * interface overrides and hop onto scope; release cancels that scope, and onAttachedToWindow
 * recreates it.
 */
package com.meldedor.videocall.lib_commons.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.meldedor.lib.images.GlideHelper
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper
import com.meldedor.videocall.R
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.AnimView
import app.ui4.AppLog
import app.ui4.ResourceUtils
import app.crypto.StringTable
import app.gift.download.GiftDownloadManager
import app.gift.download.ServiceRegistry
import activity.MiscUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.logging.LogHelper
import app.dialog.callback.SvgaFileLoaderKt
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.coroutineContext
import unnamed.CharCodec
import app.util.AppUtils
import bej.K as ScaleKind
import bey.z as ListenerFn
import bey.al_2 as ListenerFn2

/**
 * The view registers itself in init as the SVGA callback and as the video player's animation
 * listener and fetch-resource provider, so the short-named overrides below receive those calls.
 */
class AnimEffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : com.meldedor.lib.images.wrapper.FrameLayoutWrapper(context, attrs, defStyle), a6S.K, bdR.i, bdR.n {


    /**
     * Re-entry guard. startPlayback returns early while it is true, and both Show steps require
     * it. stopAnimation, handleError, reset, release, setPlaying and a failed download in Loader
     * clear it.
     */
    private var playing: Boolean = false

    /**
     * 1 selects the SVGA path and 2 the video path in Loader.run and stopAnimation. Any other
     * value still loads overlays but shows nothing.
     */
    private var playerType: Int = 0

    /**
     * Both players are built with this layout's attrs and defStyle, so they receive the same XML
     * attributes.
     */
    private val videoView: com.tencent.qgame.animplayer.AnimView = com.tencent.qgame.animplayer.AnimView(context, attrs, defStyle)
    private val svgaView: SVGAImageView = SVGAImageView(context, attrs, defStyle)
    /**
     * Handed to SvgaFileLoaderKt.loadFromFile in Loader.run to decode the SVGA file.
     */
    private val svgaParser = com.opensource.svgaplayer.z(context)

    private var listener: Listener? = null
    @set:JvmName("setDownloadListenerValue")
    var downloadListener: DownloadListener? = null

    /**
     * release uses it to compute the pending download key. reset sets it to null, so a later
     * release finds no key to remove.
     */
    private var resourceUrl: String? = null
    private var resourcePath: String? = null
    /**
     * Holds AppUtils.hashFile of the loaded file and appears only in error messages; startPlayback
     * clears it first.
     */
    private var localPath: String? = null
    /**
     * The latest loader job. The Show steps compare their own job against it by identity to detect
     * that a newer start has replaced them.
     */
    private var loadJob: Job? = null

    // Overlay items, paints and bitmaps by key.
    private val textCache = androidx.collection.ArrayMap<String, TextItem>()
    private val paintCache = androidx.collection.ArrayMap<String, TextPaint>()
    private val bitmapCache = androidx.collection.ArrayMap<String, Bitmap>()

    /**
     * Volatile because Loader writes it on the IO thread while release reads it on the main
     * thread.
     */
    @Volatile
    private var downloading: Boolean = false  // Set while a download of the current url is pending; release() drops its registry entry.
    /**
     * ShowVideo reads it when passing the mute state to the video player.
     */
    private var voiceMuted: Boolean = false
    private var volume: Float = 1.0f
    /**
     * Starts at 1. setLoop pushes it to both players; setAnimLoop only stores it.
     */
    private var loopCount: Int = 1
    private var clearsAfterStop: Boolean = false
    /**
     * These defaults apply when the layout XML does not set the matching attributes.
     */
    private var clearsAfterDetached: Boolean = true
    /**
     * With Main.immediate, launches made from the main thread run without an extra dispatch.
     * release cancels this scope, and onAttachedToWindow replaces it.
     */
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AnimatorView)
        // Styleable index 2 only chooses SVGA loops of 0 (when true) or 1; it never changes
        // loopCount.
        val loopForever = a.getBoolean(2, false)
        clearsAfterStop = a.getBoolean(1, clearsAfterStop)
        clearsAfterDetached = a.getBoolean(0, clearsAfterDetached)
        a.recycle()

        svgaView.scaleType = ImageView.ScaleType.FIT_CENTER
        svgaView.clearsAfterStop = clearsAfterStop
        svgaView.clearsAfterDetached = clearsAfterDetached
        svgaView.setCallback(this)
        svgaView.loops = if (loopForever) 0 else 1
        val svgaMsg = StringBuilder()
        svgaMsg.append(StringTable.decodeText("engctuChvgtUvqr?"))
        MiscUtils.appendValue(svgaMsg, clearsAfterStop, ".engctuChvgtFgvcejgf?")
        AppLog.logDebug(StringTable.decodeText("CpkoGhhgevXkgy"), svgaMsg.append(clearsAfterDetached).toString())
        videoView.setAnimListener(this)
        videoView.setScaleType(ScaleKind.FIT_CENTER)
        videoView.setFetchResource(this)
        // loopCount is still 1 here, so the video player starts with a single loop until setLoop
        // is called.
        videoView.setLoop(loopCount)
        videoView.i.ae = true

        videoView.setVideoMode(3)

        // The video view is added after the SVGA view, so it is drawn on top. Each Show step hides
        // the player it does not use.
        addView(svgaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Starts an animation: picks SVGA or video, downloads the resource when it is not cached,
     * applies the text and image overlays from [infoList] and plays. Loading runs on IO;
     * failures reach [handleError].
     */
    fun startPlayback(playerType: Int, resourcePath: String?, resourceUrl: String?, useGlidePriority: Boolean = false, vararg infoList: Keyed) {
        // playerType is stored before the playing guard, so even a rejected call changes which
        // player stopAnimation acts on.
        this.playerType = playerType
        val msg = StringBuilder(StringTable.decodeText("rnc{Cpko kuRnc{kpi?"))
            .append(playing)
            .append(StringTable.decodeText(".cpkoV{rg?")).append(playerType)
            .append(StringTable.decodeText(".wtn?"))
            .append(resourceUrl)
        AppLog.logDebug(StringTable.decodeText("CpkoGhhgevXkgy"), msg.toString())
        // A second call while playing is ignored, even one with a different url. Callers must stop
        // or reset first.
        if (playing) return
        // A null or empty url reaches handleError with clearStatus true. The listener then gets
        // onError followed by onStop, and playing was never set.
        if (resourceUrl.isNullOrEmpty()) {
            handleError(Exception(StringTable.decodeText("CpkoGhhgevXkgy< wtn ku gorv{ cpkoV{rg<") + playerType + "."), true)
            return
        }
        // playing is set before the launch, so a call that arrives during loading returns at the
        // guard.
        playing = true
        this.resourceUrl = resourceUrl
        this.resourcePath = resourcePath
        // localPath is cleared so an error in this load cannot report the previous file's hash.
        localPath = null
        // Cancelling the old job and replacing loadJob makes any Show step the old loader has
        // already posted fail its identity check.
        loadJob?.cancel()
        // Runs on IO because Glide's submit().get() and the download block the thread.
        loadJob = scope.launch(Dispatchers.IO) {
            Loader(
                view = this@AnimEffectView,
                items = infoList,
                playerType = playerType,
                useGlidePriority = useGlidePriority,
                resourceUrl = resourceUrl,
                resourcePath = resourcePath,
            ).run()
        }
    }

    /**
     * Clears the playing state, notifies the listener and, when [clearStatus] is set, resets the view.
     */
    fun handleError(reason: Exception, clearStatus: Boolean) {
        // onError fires before reset, so with clearStatus the listener sees onError and then
        // onStop. reset gets an empty string, which is only logged.
        playing = false
        listener?.onError()
        if (clearStatus) reset(String())
    }

    /**
     * No listener callback is made here. Only the player chosen by the last startPlayback call is
     * touched.
     */
    fun stopAnimation() {
        playing = false
        if (playerType == 1) {
            svgaView.aN()
            svgaView.G()
        }
        if (playerType == 2) {
            val player = videoView.i
            player.n?.az = true
            player.E?.ae = true
        }
    }

    fun setAnimLayoutParams(layoutParams: FrameLayout.LayoutParams) {
        this.layoutParams = layoutParams
    }

    fun setFillMode(fillMode: SVGAImageView.K) {
        svgaView.fillMode = fillMode
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun isPlaying(): Boolean = playing

    /**
     * Loader uses this to clear the flag after a failed download without notifying the listener.
     */
    fun setPlaying(playing: Boolean) {
        this.playing = playing
    }

    fun setVoiceMute(voiceMute: Boolean) {
        voiceMuted = voiceMute
    }

    /**
     * The registry key is AppUtils.digestHex of the current url. If resourceUrl is null, nothing
     * is removed, but downloading is still cleared.
     */
    fun release() {
        // Drops the pending download entry of the current url.
        if (downloading) {
            val url = resourceUrl
            if (url != null) {
                val key = AppUtils.digestHex(url)
                ServiceRegistry.registry.remove(key)
                Log.d(GiftDownloadManager.TAG, decodeShifted("tgoqxgFqypnqcf mg{?") + key)
            }
            downloading = false
        }
        // Caches are emptied and the job cancelled before scope.cancel(). After that, scope.launch
        // in the callbacks starts nothing until onAttachedToWindow makes a new scope. Nulling both
        // listeners means late callbacks reach no one.
        stopAnimation()
        synchronized(textCache) { textCache.clear() }; paintCache.clear(); synchronized(bitmapCache) { bitmapCache.clear() }
        playing = false
        loadJob?.cancel()
        scope.cancel()
        listener = null
        downloadListener = null
    }

    /**
     * @param [resourcePath] - only written to the log.
     */
    fun reset(resourcePath: String) {
        // Unlike release, reset keeps scope alive, so startPlayback can be called again right
        // away.
        AppLog.logDebug(StringTable.decodeText("CpkoGhhgevXkgy"), StringTable.decodeText("qpCpkoEqorngvg cpkoKf?") + resourcePath)
        playing = false
        synchronized(textCache) { textCache.clear() }; paintCache.clear(); synchronized(bitmapCache) { bitmapCache.clear() }
        loadJob?.cancel()
        // Only the SVGA view is cleared here, and only when clearsAfterDetached is set; the video
        // player is not touched.
        if (svgaView.clearsAfterDetached) {
            svgaView.G()
        }
        resourceUrl = null
        listener?.onStop()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Recreates the scope that release cancelled on detach, so a reattached view can play
        // again.
        if (!scope.isActive) {
            scope = CoroutineScope(Dispatchers.Main.immediate)
        }
        // When content is kept across detach, reattaching makes the same svgaView.ae() call that
        // ShowSvga ends with.
        if (!clearsAfterDetached) {
            svgaView.ae()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val tag = StringTable.decodeText("CpkoGhhgevXkgy")
        LogHelper.appendAndLog(
            StringBuilder().append(StringTable.decodeText("qpFgvcejgfHtqoYkpfqy engctuChvgtFgvcejgf?")),
            clearsAfterDetached,
            tag
        )
        // When clearing is off, detaching leaves the scope, caches and listeners in place.
        if (clearsAfterDetached) {
            release()
        }
    }

    fun setClearsAfterDetached(clearsAfterDetached: Boolean) {
        // Keeps this class's flag and the SVGA view's flag in step. The first decides whether
        // detach releases; the second decides whether reset and detach clear the SVGA view.
        this.clearsAfterDetached = clearsAfterDetached
        svgaView.clearsAfterDetached = clearsAfterDetached
    }

    /**
     * The property's setter is compiled as setDownloadListenerValue, so it does not clash with
     * this method on the JVM. Both write the same field; this one also logs.
     */
    fun setDownloadListener(downloadListener: DownloadListener?) {
        val msg = StringBuilder(StringTable.decodeText("ugvFqypnqcfNkuvgpgt "))
            .append(downloadListener)
        AppLog.logDebug(StringTable.decodeText("CpkoGhhgevXkgy"), msg.toString())
        this.downloadListener = downloadListener
    }

    /**
     * Updates loopCount and both players at once, unlike setAnimLoop.
     */
    fun setLoop(loop: Int) {
        loopCount = loop
        svgaView.loops = loop
        videoView.setLoop(loopCount)
    }

    fun getAnimLoop(): Int {
        return loopCount
    }

    fun setAnimLoop(loop: Int) {
        loopCount = loop
    }

    /**
     * SVGA gets the exact scale type. The video player only knows FIT_XY, CENTER_CROP and
     * FIT_CENTER, so every other ImageView type becomes FIT_CENTER.
     */
    fun setScaleType(scaleType: ImageView.ScaleType) {
        svgaView.setScaleType(scaleType)
        when (scaleType) {
            ImageView.ScaleType.FIT_XY -> videoView.setScaleType(ScaleKind.FIT_XY)
            ImageView.ScaleType.CENTER_CROP -> videoView.setScaleType(ScaleKind.CENTER_CROP)
            else -> videoView.setScaleType(ScaleKind.FIT_CENTER)
        }
    }

    fun getVolume(): Float {
        return volume
    }

    fun setVolume(volume: Float) {
        this.volume = volume
    }

    override fun X() {
    }

    override fun onPause() {
    }

    override fun aN(code: Int, config: bd6.i) {
    }

    override fun az() {
    }

    /**
     * Launched on scope so a player callback arriving on any thread resets on the main dispatcher.
     * After release cancels scope, this does nothing.
     */
    override fun E() {
        scope.launch {
            reset(resourcePath.orEmpty())
        }
    }

    override fun ae() {
    }

    /**
     * Same reset path as E, passing resourcePath or an empty string, which reset only logs.
     */
    override fun n() {
        scope.launch {
            reset(resourcePath.orEmpty())
        }
    }

    /**
     * Forwards onStart3 on the main scope; ShowSvga also calls onStart3 directly.
     */
    override fun aG() {
        scope.launch {
            listener?.onStart3()
        }
    }

    override fun z(config: bd6.i): Boolean {
        return true
    }


    /**
     * Uses clearStatus false, so caches and resourceUrl survive; only playing is cleared and
     * onError fires.
     */
    override fun onFailed(code: Int, reason: String) {
        scope.launch {
            val builder = StringBuilder()
            builder.append(StringTable.decodeText("CpkoGhhgevXkgy< xcr gttqtV{rg<]"))
            MiscUtils.appendValue(builder, code, "_. gttqtOui<]")
            MiscUtils.appendDecodedPair(builder, reason, "_. wtn<]")
            MiscUtils.appendDecodedPair(builder, resourceUrl, "_. hkngOf7<]")
            val svgaMsg = builder.append(localPath).append(StringTable.decodeText("_0")).toString()
            handleError(Exception(svgaMsg), false)
        }
    }


    override fun G(items: ArrayList<bey.X>) {
        for (item in items) {
            item.n?.recycle()
        }

    }

    /**
     * Looks up the overlay by the binding's key. When no TextItem has that key, onResult is never
     * invoked.
     */
    override fun a1(binding: bey.X, onResult: ListenerFn) {
        val value = synchronized(textCache) { textCache.get(binding.i) }
        if (value != null) {
            onResult.invoke(value.text)
        }
    }

    /**
     * Unlike a1, this always invokes onResult, passing null when no bitmap was cached under the
     * key.
     */
    override fun bH(binding: bey.X, onResult: ListenerFn2) {
        onResult.invoke(synchronized(bitmapCache) { bitmapCache.get(binding.i) })

    }


    interface Keyed { val key: String }
    /**
     * maxLines is fixed at 1 and goes to StaticLayout.Builder.setMaxLines in Loader.run.
     */
    class TextItem(override val key: String, val text: String, val paint: TextPaint, val alignment: Layout.Alignment) : Keyed { val maxLines = 1 }
    /**
     * With a blank url and a resId above 0, the bitmap comes from local resources. Otherwise Glide
     * loads the url, and a nonzero resId becomes its placeholder.
     */
    class UrlItem(override val key: String, val url: String, val resId: Int, val circleCrop: Boolean) : Keyed

    /**
     * For SVGA the order is onReady then onStart3; the video Show step calls only onReady.
     * handleError with clearStatus calls onError then onStop.
     */
    interface Listener {
        fun onError()

        fun onStart3()

        fun onReady()

        fun onStop()
    }

    /**
     * Both callbacks run on the IO thread inside Loader.run: onStart before the fetch and onFinish
     * with the fetch's flag after it.
     */
    interface DownloadListener {
        fun onFinish(success: Boolean)

        fun onStart()
    }

    companion object {
        /**
         * Used as View.VISIBLE, whose value is 0, in the Show steps, and as the no-resource value
         * for UrlItem.resId.
         */
        const val ZERO = 0

        private val textPaint by lazy(LazyThreadSafetyMode.NONE) {
            TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
                textSize = 20f
            }
        }
    }

    /**
     * Prepends a constant prefix, run through decodeShifted on every call, to suffix.
     */
    object KeyPrefixer {
        @JvmStatic
        fun withPrefix(suffix: String): String = decodeShifted("hkng<111cpftqkfacuugv1") + suffix
    }

    /**
     * Loads the text/image overlays and the animation resource (SVGA or video), then shows it
     * on the main thread.
     */
    inner class Loader(
        private val view: AnimEffectView,
        private val items: Array<out Keyed>,
        private val playerType: Int,
        private val useGlidePriority: Boolean,
        private val resourceUrl: String,
        private val resourcePath: String?
    ) {
        /**
         * Overlays are resolved first, one at a time, so every cache entry exists before the
         * animation resource is loaded.
         */
        suspend fun run() {
            // Captures this coroutine's own job so the Show steps can check that it is still
            // view.loadJob.
            val job = coroutineContext[Job]
            try {
                items.forEach { item ->
                    when (item) {
                        is TextItem -> synchronized(view.textCache) { view.textCache.put(item.key, item) }
                        is UrlItem -> {
                            // For example, url "" with resId 5 uses that drawable. Only a
                            // BitmapDrawable yields a bitmap; other drawables give null and the
                            // item is skipped.
                            val bitmap: Bitmap? = if (item.url.isBlank() && item.resId > 0) {
                                val drawable = ResourceUtils.getDrawable(item.resId)
                                (drawable as? BitmapDrawable)?.bitmap
                            } else {
                                val request = com.bumptech.glide.Glide.with(view)
                                    .asBitmap()
                                    .load(item.url)
                                if (item.circleCrop) {
                                    request.circleCrop()
                                }
                                if (item.resId != ZERO) {
                                    GlideHelper.applyPlaceholder(request, item.resId)
                                }
                                val target = request.submit()
                                // Blocks the IO thread until Glide finishes. A load failure throws
                                // and reaches the catch below, which resets the view.
                                target.get()
                            }
                            if (bitmap != null) {
                                synchronized(view.bitmapCache) { view.bitmapCache.put(item.key, bitmap) }
                            }
                        }
                    }
                }
                if (playerType == 1) {
                    var svgaFile: File?
                    if (!useGlidePriority) {
                        // Without Glide priority, only the app's cache file for the url is
                        // checked. With it, Glide's downloadOnly fetches or reuses the file and
                        // blocks until done.
                        svgaFile = AppUtils.cacheFileFor(resourceUrl)
                    } else {
                        val manager = com.bumptech.glide.Glide.with(view)
                        val target = manager.downloadOnly()
                            .load(resourceUrl)
                            .submit()
                        svgaFile = target.get()
                    }
                    // The download path runs whenever no existing file is found, whichever route
                    // was tried.
                    if (svgaFile == null || !svgaFile.exists()) {
                        view.downloadListener?.onStart()
                        AppLog.logInfo(StringTable.decodeText("CpkoGhhgevXkgy"), StringTable.decodeText("uxiHkng fqypnqcfkpi pqy kuFqypnqcfkpi?") + view.downloading)
                        view.downloading = true
                        val result = GiftDownloadManager.fetch(resourceUrl)
                        svgaFile = result.file
                        view.downloadListener?.onFinish(result.flag)
                        AppLog.logInfo(StringTable.decodeText("CpkoGhhgevXkgy"), StringTable.decodeText("uxiHkng fqypnqcfkpi tguwnv<") + result.flag)

                        val svgaFileExists = svgaFile?.exists() == true
                        // Failure needs a null file, a missing file, or a false flag. This path
                        // only clears playing and returns: no onError, no reset, and the caches
                        // stay filled.
                        if (svgaFile == null || !svgaFileExists || !result.flag) {
                            AppLog.logError(StringTable.decodeText("CpkoGhhgevXkgy"), StringTable.decodeText("uxiHkng fqypnqcf hckn"))
                            view.setPlaying(false)
                            return
                        }
                    }
                    AppLog.logDebug(StringTable.decodeText("CpkoGhhgevXkgy"), StringTable.decodeText("uxiHkng cduqnwvgRcvj?") + svgaFile!!.absolutePath)
                    view.localPath = AppUtils.hashFile(svgaFile)
                    // Bridges the callback-based loader into this coroutine; it either returns the
                    // drawable directly or suspends until the loader resumes. A null result throws
                    // and is handled in the catch.
                    val drawable = suspendCoroutineUninterceptedOrReturn<a6S.z?> { SvgaFileLoaderKt.loadFromFile(svgaFile, view.svgaParser, view.svgaView, it) }
                    if (drawable == null) {
                        throw Exception(
                            StringTable.decodeText("CpkoGhhgevXkgy< uxic hkng fgeqfg hckngf. wtn]") + resourceUrl +
                                StringTable.decodeText("_. hkngOf7]") + view.localPath + StringTable.decodeText("_0")
                        )
                    }
                    val dynamicItem = drawable.n
                    // Text overlays become static layouts on the dynamic item.
                    synchronized(view.textCache) { for ((svgaKey, svgaText) in view.textCache) {
                        // Each text overlay is laid out at this view's current width, read on the
                        // IO thread, with 5 px of extra line spacing and marquee ellipsizing at
                        // the same width.
                        val builder = StaticLayout.Builder.obtain(svgaText.text, 0, svgaText.text.length, svgaText.paint, view.width)
                        val layout = builder.setLineSpacing(5f, 1f)
                            .setAlignment(svgaText.alignment)
                            .setEllipsizedWidth(view.width)
                            .setEllipsize(TextUtils.TruncateAt.MARQUEE)
                            .setMaxLines(svgaText.maxLines)
                            .build()

                        dynamicItem.aG = true
                        // Each layout is stored under the same key as its TextItem; a1 later
                        // answers lookups by that key.
                        dynamicItem.z.put(svgaKey, layout)
                    } }
                    // Image overlays by key.
                    synchronized(view.bitmapCache) { for ((svgaKey, svgaBitmap) in view.bitmapCache) {
                        dynamicItem.n.put(svgaKey, svgaBitmap)
                    } }
                    // Dispatched to Main because the Show step touches views. It is skipped if a
                    // newer start replaced loadJob or playing was cleared meanwhile.
                    view.scope.launch(Dispatchers.Main) { if (view.loadJob === job && view.playing) ShowSvga(view, drawable, resourcePath).show() }
                }
                if (playerType == 2) {
                    // The video path always uses the app cache lookup and ignores
                    // useGlidePriority.
                    var videoFile: File? = AppUtils.cacheFileFor(resourceUrl)
                    if (videoFile == null || !videoFile.exists()) {
                        view.downloadListener?.onStart()
                        AppLog.logInfo(StringTable.decodeText("CpkoGhhgevXkgy"), StringTable.decodeText("or6Hkng fqypnqcfkpi pqy"))
                        view.downloading = true
                        val result = GiftDownloadManager.fetch(resourceUrl)
                        videoFile = result.file
                        view.downloadListener?.onFinish(result.flag)
                        AppLog.logInfo(StringTable.decodeText("CpkoGhhgevXkgy"), StringTable.decodeText("or6Hkng fqypnqcfkpi tguwnv<") + result.flag)

                        val videoFileExists = videoFile?.exists() == true
                        if (videoFile == null || !videoFileExists || !result.flag) {
                            AppLog.logError(StringTable.decodeText("CpkoGhhgevXkgy"), StringTable.decodeText("or6Hkng fqypnqcf hckn"))
                            view.setPlaying(false)
                            return
                        }
                    }
                    view.localPath = AppUtils.hashFile(videoFile!!)
                    AppLog.logInfo(
                        StringTable.decodeText("CpkoGhhgevXkgy"),
                        StringTable.decodeText("or6Hkng wtn?") + resourceUrl + StringTable.decodeText(" cduqnwvgRcvj?") +
                            videoFile.absolutePath + StringTable.decodeText(" fqypnqcfNkuvgpgt?") + view.downloadListener
                    )
                    view.scope.launch(Dispatchers.Main) {
                        if (view.loadJob === job && view.playing) ShowVideo(view, videoFile).show()
                    }
                }
            } catch (e: Exception) {
                // Any exception from the overlays, Glide, the download or decoding resets the view
                // through handleError with clearStatus true. Nothing runs if scope was already
                // cancelled.
                view.scope.launch { view.handleError(e, true) }
            }
        }
        private inner class ShowSvga(
            private val view: AnimEffectView,
            private val drawable: a6S.z,
            private val resourcePath: String?
        ) {
            /**
             * Notifies onReady, shows the SVGA view and hides the video view before setting the
             * drawable, then calls onStart3 and finally svgaView.ae().
             */
            fun show() {
                view.listener?.onReady()
                view.svgaView.setVisibility(ZERO)
                view.videoView.setVisibility(View.GONE)
                view.svgaView.setImageDrawable(drawable)
                view.listener?.onStart3()
                view.svgaView.ae()
            }
        }
        private inner class ShowVideo(
            private val view: AnimEffectView,
            private val videoFile: File?
        ) {
            /**
             * Applies the stored mute state before handing the file to videoView.ba, so muting
             * must be set before the Show step runs.
             */
            fun show() {
                view.listener?.onReady()
                view.videoView.setVisibility(ZERO)
                view.svgaView.setVisibility(View.GONE)
                view.videoView.setMute(view.voiceMuted)
                view.videoView.ba(videoFile)
            }

        }

    }
}

// Decodes the shifted literals of this file.
private fun decodeShifted(encoded: String): String {
    // Characters with codes 33 to 127 pass through CharCodec.shift with the fixed arguments; any
    // negative result is raised by 94 before adding 33 back. All other characters, such as spaces,
    // are copied unchanged.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = CharCodec.shift(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
