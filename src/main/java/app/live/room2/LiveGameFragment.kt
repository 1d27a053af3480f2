/*
 * Hosts a game page in a WebView and connects it to a gem-purchase controller and a JavaScript
 * bridge. startGame builds and configures a WebView when none exists (createWebView, then
 * setupWebView), stores the game info and config, and calls loadGame. loadGame picks a listener by
 * game type, creates a GemPurchaseController, registers a RoomGameJsImp bridge and loads the game
 * URL. The page client times each load and reports it through reportPageEvent, and it rebuilds the
 * game 500 ms after its renderer dies. Main-thread EventBus handlers forward coin and payment
 * updates, clear or close the game on state changes, and set pendingResume so onResume can defer
 * resuming.
 */
package app.live.room2

import android.graphics.Bitmap
import android.graphics.Color
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat

import app.call.model.CoinUpdateEvent
import app.call.model.PayFinishEvent
import app.core3.GameType
import app.dispatch.DelayedTask
import app.elralin.BaiShunGemActionListener
import app.elralin.GemActionListener
import app.elralin.GemPurchaseController
import app.elralin.JoyGamePlatform
import app.live.feature.TaggedEntry
import app.live.model2.StateFlags
import app.liveroom.ui.ActivityModeUtils
import app.log.Reporter
import app.log.Untracked
import app.logging.Logger
import app.model2.Flag
import app.offline.web.OfflineWebViewClient
import app.prefs2.PrefsAccess
import app.privateroom.BasePrivateRoomFragment
import app.router.PageLoadRecorder
import app.crypto.StringTable
import app.ui4.AppLogs
import app.util.ImageUtils
import utils.CommonUtils

import org.greenrobot.eventbus.Subscribe as EventSubscribe

import app.internal.c4

import org.greenrobot.eventbus.ThreadMode

import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.base.BaseWebView
import com.meldedor.videocall.lib_commons.model.live.GameInfo
import com.meldedor.videocall.lib_commons.model.live.LiveGameConfig
import com.meldedor.videocall.live.base_comm.BaseRoomParams
import com.meldedor.videocall.web.RoomGameJsImp

@Untracked
class LiveGameFragment : BasePrivateRoomFragment() {

    /**
     * Set by onPrivateCallingEvent and onCallingEvent; onResume resets it only when
     * c4.isAnchorOrInterviewee() is true, so for other users it stays set.
     */
    var pendingResume = false

    var gameConfig: LiveGameConfig? = null

    var container: FrameLayout? = null

    var gameInfo: GameInfo? = null

    /**
     * Selects the label set in reportPageEvent; startGame overwrites it on every call with its
     * argument or the default.
     */
    var eventName = decodeLiteral("icogaenkem")


    /**
     * Null means there is no game view; startGame and the delayed render-crash retry both test
     * this to decide whether to build a new one.
     */
    var webView: BaseWebView? = null

    /**
     * Replaced on each loadGame and nulled by clearGame and onDestroy, so the event handlers reach
     * it through safe calls.
     */
    var gameSession: GemPurchaseController? = null

    /**
     * Posted 100 ms after a deferred resume and removed in onPause, so it cannot run while the
     * fragment is paused.
     */
    val reloadRunnable = DelayedTask(this, 22)
    fun loadGame(type: GameType) {
        // Maps the mode state: 1 stays 1, 0 stays 0, 2 becomes 3, and any other value, including
        // null, becomes 2; throws if viewModel is null.
        val paymentModeValue: Int =
            when (viewModel!!.modeState.value) {
                1 -> 1
                2 -> 3
                0 -> 0
                else -> 2
            }
        // With no WebView it returns at once, leaving the previous session and bridge as they
        // were.
        with(webView ?: return) {

            val iGemActionListener: GemActionListener = when (type) {
                GameType.NONE -> CommonUtils()
                // The app id falls back to 0L when the config or its appId is null.
                GameType.BaiShun ->
                    BaiShunGemActionListener(
                        this,
                        gameConfig?.appId?.takeIf { type == GameType.BaiShun } ?: 0L
                    )

                GameType.JoyGame ->
                    JoyGamePlatform(this)
            }

            // The user id is passed as a lambda, so the controller reads the current gameConfig
            // each time, with an empty string as fallback; the view lifecycle scope is preferred
            // over the fragment lifecycle scope.
            gameSession = GemPurchaseController(
                hostActivity!!,
                paymentModeValue,
                { gameConfig?.userId ?: "" },
                gameInfo?.gameId,
                iGemActionListener,
                c4.getViewLifecycleScope(this@LiveGameFragment) ?: c4.getLifecycleScope(lifecycle)
            )
            // The interface must be added before loadUrl because WebView exposes injected objects
            // only to pages loaded afterwards; only BaiShun games get the config, and JoyGame uses
            // a different interface name.
            addJavascriptInterface(
                RoomGameJsImp(
                    hostActivity as AppCompatActivity,
                    this,
                    gameSession!!,
                    gameConfig.takeIf { type == GameType.BaiShun },
                    paymentModeValue
                ),
                if (type == GameType.JoyGame)
                    decodeLiteral("LUDtkfigUgtxkeg") else decodeLiteral("PcvkxgDtkfig")
            )
            // A missing URL becomes an empty string rather than skipping the load.
            val gameUrl: String =
                gameInfo?.gameUrl ?: ""
            loadUrl(gameUrl)
            AppLogs.logDebug(
                StringTable.decode("ouo/nqi"),
                StringTable.decode("Rctv{ nqcfIcogWtn< ") + (gameInfo?.gameUrl ?: StringTable.decode(""))
            )
            // In picture-in-picture mode the page is paused right after its load is requested.
            if (ActivityModeUtils.isInPipMode(hostActivity)) {
                this@LiveGameFragment.webView?.onPause()
            }
        }

    }

    /**
     * Works on whatever webView holds, so it must follow createWebView; with no view it only
     * applies the debug setting, which is process-wide.
     */
    fun setupWebView() {
        webView?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        if (PrefsAccess.isDebugMode()) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        val pageTracker = PageLoadRecorder()
        webView?.setWebViewClient(OfflineWebViewClient(object : WebViewClientCompat() {

            // Starts at client creation and is reset in onPageStarted; reportPageEvent subtracts
            // it to get the load duration.
            private var pageStartTime = System.currentTimeMillis()

            override fun onReceivedError(
                view: WebView, request: WebResourceRequest, error: WebResourceErrorCompat
            ) {
                super.onReceivedError(view, request, error)
                // The error is recorded only when both c4.isFeatureSupported checks pass, because
                // errorCode and description are read from the compat error.
                if (c4.isFeatureSupported(StringTable.decode("YGDaTGUQWTEGaGTTQTaIGVaEQFG")) && c4.isFeatureSupported(
                        StringTable.decode("YGDaTGUQWTEGaGTTQTaIGVaFGUETKRVKQP")
                    )
                ) {
                    pageTracker.onReceivedError(
                        error.errorCode, request.url?.toString(),
                        error.description.toString()
                    )
                }
            }

            override fun onPageFinished(
                view: WebView?,
                url: String?
            ) {
                this@LiveGameFragment.reportPageEvent(true, pageStartTime)
                pageTracker.onPageFinished(url)
            }

            /**
             * 关键回调：页面开始加载时触发
             */
            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                // 记录页面加载开始时间
                pageStartTime = System.currentTimeMillis()
                pageTracker.onPageStarted(url)
            }

            /**
             * 核心回调：WebView渲染进程崩溃时触发
             * 仅API 26+支持
             */
            override fun onRenderProcessGone(
                view: WebView?, detail: RenderProcessGoneDetail?
            ): Boolean {
                // RenderProcessGoneDetail.didCrash needs API 26, so the log line is skipped on
                // older devices.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AppLogs.logInfo(
                        StringTable.decode("zju/EqooqpIcogHtciogpv"),
                        StringTable.decode("fgvckn fkfEtcuj ? ") + detail?.didCrash()
                    )
                }

                // Returning true tells WebView the app has dealt with the dead renderer; this
                // happens only for the fragment's own view, which is detached, destroyed and
                // nulled first.
                if (view == this@LiveGameFragment.webView) {
                    // 移除并销毁已失效的WebView，延迟后重建并重新加载URL
                    view?.let {
                        this@LiveGameFragment.container?.removeView(it)
                        it.destroy()
                    }
                    this@LiveGameFragment.webView = null
                    mainHandler.postDelayed({
                        val fragment = this@LiveGameFragment
                        // The retry runs only if the fragment is still added, no new view was made
                        // in the 500 ms, and the game was not cleared; startGame then finds
                        // webView null and builds a new one.
                        if (fragment.isAdded && fragment.webView == null && fragment.gameInfo != null) {
                            fragment.startGame(fragment.gameInfo, fragment.gameConfig, fragment.eventName)
                        }
                    }, 500)
                    return true
                }
                // For any other view the default result is logged and returned unchanged.
                val handled = super.onRenderProcessGone(view, detail)
                AppLogs.logInfo(
                    StringTable.decode("zju/EqooqpIcogHtciogpv"),
                    StringTable.decode("tgpfgtIqpg ? ") + handled
                )
                Logger.logWithHash(
                    StringBuilder().append(StringTable.decode("YgdXkgy ? ")),
                    view?.hashCode() ?: 0,
                    StringTable.decode("zju/EqooqpIcogHtciogpv")
                )
                return handled
            }

            override fun onReceivedSslError(
                view: WebView?, handler: SslErrorHandler?, error: SslError?
            ) {
                // Records the load as failed, using the time since the last onPageStarted.
                this@LiveGameFragment.reportPageEvent(false, pageStartTime)
            }
        }))
    }

    /**
     * Pauses the page; with unload it also loads an empty URL while keeping the WebView and
     * session.
     */
    fun pauseGame(unload: Boolean) {
        webView?.onPause()
        if (unload) {
            webView?.loadUrl("")
        }
    }

    /** Pauses the game page (its WebView) while [paused], resumes it otherwise; the page stays loaded. */
    fun setGamePaused(paused: Boolean) {
        if (paused) {
            webView?.onPause()
        } else {
            webView?.onResume()
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPrivateCallingEvent(flag: Flag) {
        // Only an enabled flag sets pendingResume; nothing here clears it.
        if (flag.enabled) {
            pendingResume = true
        }
    }

    override fun initView() {
    }

    /**
     * Nulling the session and game info makes later coin, payment and status events act on
     * nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        webView?.destroy()
        gameSession = null
        gameInfo = null
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun coinUpdateEvent(event: CoinUpdateEvent) {
        // Calls the session's onError with the current user id, or an empty string when there is
        // no config.
        gameSession?.onError(gameConfig?.userId ?: "")
    }

    /**
     * Reloads the stored URL in the existing view without building a new session or bridge.
     */
    fun reloadGame() {
        webView?.loadUrl(
            gameInfo?.gameUrl ?: ""
        )
    }

    fun startGame(
        gameInfo: GameInfo?,
        gameConfig: LiveGameConfig? = null,
        eventName: String = decodeLiteral("icogaenkem")
    ) {
        this.eventName = eventName
        if (webView == null) {
            createWebView()
            setupWebView()
        } else {
            // An existing view is resumed and reused; loadGame still builds a new session and
            // registers a new bridge on it.
            webView?.onResume()
        }
        // Stored before loadGame, which reads gameInfo and gameConfig both directly and through
        // the user-id lambda.
        this.gameInfo = gameInfo
        this.gameConfig = gameConfig
        loadGame(gameInfo?.getGameType() ?: GameType.NONE)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPayFinish(it: PayFinishEvent) {
        if (it.success) {
            gameSession?.onError(gameConfig?.userId ?: "")
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onGameStatusEvent(it: StateFlags) {
        // Not ready and inactive clears the game; not ready and active logs a TaggedEntry 4183;
        // ready and active closes the session; ready and inactive does nothing.
        val gameStatus = it.isActive
        if (!it.isReady) {
            if (!gameStatus)
                clearGame()
            else
                Reporter.log(TaggedEntry(4183, gameInfo))
        } else if (gameStatus)
            gameSession?.onClose()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onCallingEvent(it: TaggedEntry) {
        // Only index 4182 sets the flag; other entries are ignored here.
        if (it.index == 4182) {
            pendingResume = true
        }
    }

    /**
     * 生命周期：页面暂停事件
     */
    override fun onPause() {
        super.onPause()
        // Drops a pending deferred resume so it cannot fire after the pause.
        mainHandler.removeCallbacks(reloadRunnable)
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes at once unless a resume is pending and c4.isAnchorOrInterviewee() is true; in
        // that case the flag is reset and resuming is left to reloadRunnable after 100 ms.
        if (!pendingResume || !c4.isAnchorOrInterviewee()) {
            webView?.onResume()
        } else {
            pendingResume = false
            mainHandler.postDelayed(reloadRunnable, 100)
            AppLogs.logInfo(
                StringTable.decode("zju/EqooqpIcogHtciogpv"),
                StringTable.decode("qp tguwog fgnc{")
            )
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.n0k
    }

    /**
     * Destroys the view before detaching it, then nulls every game field so a later startGame
     * starts fresh; container!! throws if a view exists without a container.
     */
    fun clearGame() {
        gameInfo = null
        gameConfig = null
        webView?.destroy()
        webView?.run {
            removeAllViews()
            container!!.removeAllViews()
        }
        webView = null
        gameSession = null
    }

    override fun initData() {
        // The container must be found before createWebView, which adds the view to it through
        // container!!.
        container = getRootView()!!.findViewById(R.id.d13)
        createWebView()
        setupWebView()
    }

    /**
     * 创建和初始化WebView
     */
    fun createWebView() {
        // A new view fills the container; its transparent background lets the container show
        // through.
        webView = BaseWebView(hostContext, null)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )
        webView?.setLayoutParams(layoutParams)
        container!!.addView(webView)
        Logger.logWithHash(
            StringBuilder().append(StringTable.decode("cffYgdXkgy ? ")),
            webView?.hashCode() ?: 0,
            StringTable.decode("zju/EqooqpIcogHtciogpv")
        )
        webView?.setBackgroundColor(Color.TRANSPARENT)
    }

    companion object {
        /**
         * With eventName "game_click" there are labels for modes 1, 2 and 0; with "banner" only
         * for 2 and 0; any other case sends an empty label. The duration is now minus startTime,
         * so a start at 1000 ms and a call at 1350 ms sends "350". A missing room type is sent as
         * -1.
         */
        fun LiveGameFragment.reportPageEvent(
            success: Boolean, startTime: Long
        ) {
            ImageUtils.logEventWithTypes(
                StringTable.decode("enkem"),
                when {
                    eventName == "game_click" -> {
                        when (viewModel!!.modeState.value) {
                            1 -> decodeLiteral("nkxgaicog")
                            2 -> decodeLiteral("nkxgarctv{")
                            0 -> decodeLiteral("nkxgaujqy")
                            else -> ""
                        }
                    }

                    eventName == "banner" -> {
                        when (viewModel!!.modeState.value) {
                            2 -> decodeLiteral("rctv{aicogatgeqoogpf")
                            0 -> decodeLiteral("nkxgaujqyatgeqoogpf")
                            else -> ""
                        }
                    }

                    else -> {
                        ""
                    }
                },
                gameInfo?.gameName ?: StringTable.decode(""),
                viewModel!!.sourceState.value ?: StringTable.decode(""),
                viewModel!!.roomInfoState.value?.liveId ?: StringTable.decode(""),
                (System.currentTimeMillis() - startTime).toString(),
                StringTable.decode(if (success) "uweeguu" else "hckn"),
                (viewModel!!.roomInfoState.value?.roomType ?: -1).toString(),
                StringTable.decode(if (c4.isAnchorOrInterviewee()) "cpejqt" else "wugt")
            )
        }

        fun newInstance(data: BaseRoomParams): LiveGameFragment {
            val fragment = LiveGameFragment()
            val bundle = Bundle()
            // The room parameters travel as a Parcelable in the fragment arguments, so they
            // survive recreation of the fragment.
            bundle.putParcelable(
                decodeLiteral("tqqoafcvc"),
                data
            )
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Reverses the character shift applied to obfuscated string literals;
         * characters outside the printable range 33..127 are kept as they are.
         */
        private fun decodeLiteral(encoded: String): String {
            val chars = CharArray(encoded.length)
            for (i in encoded.indices) {
                var code = encoded[i].code
                if (code in 33..127) {
                    // The shift is modular over 94 codes: '#' (35) gives 0, which becomes '!'
                    // (33); '!' (33) gives -2, which becomes 92 and then '}' (125). The output
                    // always has the same length as the input.
                    var shifted = (code - 33 - 2) % 94
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[i] = code.toChar()
            }
            return String(chars)
        }
    }
}
