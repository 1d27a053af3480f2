/*
 * Shows a game web page full screen in a WebView and links its JavaScript to a gem purchase
 * controller. Launcher packs the URL, type, name, id and entry source into intent extras, and
 * initViews reads them back and obtains the view model. onPostSetup sets up the WebView and
 * branches on the game type. Type 1 waits for room data before it builds the controller and loads
 * the URL, type 2 builds both at once, and any other type loads nothing. Back presses, payment
 * events and coin events go through gemController, and releasing the activity starts a fresh coin
 * refresh.
 */
package app.game.web

import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import app.browse.RoomViewModel2
import app.call.model.CoinUpdateEvent
import app.call.model.PayFinishEvent
import app.core3.GamePlatform
import app.dialog.callback.showDialog
import app.elralin.BaiShunGemActionListener as AppContext
import app.elralin.GemPurchaseController
import app.elralin.JoyGamePlatform
import app.impl.ImplHolder
import app.log.Untracked
import app.offline.web.OfflineWebViewClient
import app.prefs2.PrefsAccess
import app.router.PageLoadRecorder as PageLoadTracker
import app.status2.CoinRepository
import app.status2.UserSessionManager
import app.ui10.PageLoadListener
import utils.CommonUtils
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.base.BaseWebView
import com.meldedor.videocall.web.RoomGameJsImp
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

@Untracked
class GameWebActivity : ImplHolder() {

    /**
     * Set only in onPostSetup. For type 1 it is set once room data arrives, and for type 2 it is
     * set at once. For any other type it stays null, so back presses finish the activity and
     * events do nothing.
     */
    private var gemController: GemPurchaseController? = null
    private var webView: BaseWebView? = null
    private var viewModel: RoomViewModel2? = null

    private var gameType = 0
    private var gameUrl: String = ""
    private var gameName: String = ""
    private var gameId: String = ""

    /**
     * Looks up the same view id as webView, but only on first access in onDestroy. NONE mode does
     * no locking, so it must only be read on the main thread.
     */
    private val lazyWebView: BaseWebView? by lazy(mode = LazyThreadSafetyMode.NONE) {
        findViewById(R.id.d1c)
    }

    private var enterFrom: String = ""
    override fun getLayoutRes(): Int {
        return R.layout.dc7
    }

    override fun onInitViews() {
        // When the controller is loading and has a normalGemFlow, that flow runs and return@let
        // skips finish(). The let block still yields Unit, which is not null, so the elvis
        // finish() runs only when gemController is null.
        onBackPressedDispatcher.addCallback(this) {
            gemController?.let {
                if (it.isLoading) {
                    val normalGemFlow = it.normalGemFlow
                    if (normalGemFlow != null) {
                        normalGemFlow.invoke()
                        return@let
                    }
                }
                finish()
            } ?: finish()
        }
    }

    override fun releaseActivity() {
        super.releaseActivity()
        // Restart the coin refresh
        CoinRepository.job?.cancel(null)
        CoinRepository.job = GlobalScope.launch {
            CoinRepository.refreshCoins()
        }
    }

    override fun initViews() {
        // If the extra is missing, calling toString() on the null String? gives the text "null",
        // not an empty string. The same holds for the other string extras.
        gameUrl = (intent.getStringExtra("game_url") as String?).toString()
        // A missing type reads as 0, which the mapping in onPostSetup turns into NONE.
        gameType = intent.getIntExtra("game_type", 0)
        gameName = (intent.getStringExtra("game_name") as String?).toString()
        gameId = (intent.getStringExtra("game_id") as String?).toString()
        enterFrom = (intent.getStringExtra("enter_from") as String?).toString()
        viewModel = ViewModelProvider(this).get(
            RoomViewModel2::class.java
        )
    }

    override fun onPreCreate() {
        val decorView = window.decorView
        // FULLSCREEN hides the status bar. LAYOUT_STABLE keeps the layout insets the same while
        // system bars hide and show.
        val fullscreenValue: Int =
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        decorView.systemUiVisibility = fullscreenValue
    }

    override fun onSetupListeners() {

    }

    override fun onPostSetup() {
        webView = findViewById(R.id.d1c)
        // The game page and its bridge need JavaScript and DOM storage. webView!! throws if the
        // layout has no view with this id.
        val webSettings = webView!!.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true

        // Remote WebView inspection is turned on only when the app is in debug mode.
        if (PrefsAccess.isDebugMode()) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // The LongRef holds the current time as the page-load start, which PageLoadListener
        // receives with the tracker.
        webView!!.webViewClient =
            OfflineWebViewClient(PageLoadListener(Ref.LongRef().also { it.element = System.currentTimeMillis() }, PageLoadTracker(), this@GameWebActivity))
        // This local shadows the Int field: 1 maps to BaiShun, 2 maps to JoyGame, and 0 or any
        // other value maps to NONE.
        val gameType = when (gameType) {
            1 -> GamePlatform.BaiShun
            2 -> GamePlatform.JoyGame
            else -> GamePlatform.NONE
        }
        when (gameType) {
            GamePlatform.BaiShun -> {
                // The game config has to be loaded before the page can be opened
                viewModel!!.queryRooms(gameId, from = "top_tab").also { gameWebViewModel ->
                    gameWebViewModel.dataObserver.observe(null) {
                        // Null room data means the game cannot start, so the activity closes.
                        if (it == null) {
                            finish()
                        } else {
                            // Inside the BaiShun branch this picks AppContext, built with the
                            // appId from the returned room data.
                            val autoRechargeAppId = when (gameType) {
                                GamePlatform.JoyGame -> JoyGamePlatform(webView)
                                GamePlatform.BaiShun -> AppContext(webView, it.appId)
                                else -> CommonUtils()
                            }
                            val controller = GemPurchaseController(
                                this@GameWebActivity,
                                2,
                                { UserSessionManager.getStoredId() },
                                gameId,
                                autoRechargeAppId,
                                lifecycle.coroutineScope
                            )
                            gemController = controller
                            // The interface is added before loadUrl so the page can reach it on
                            // load. BaiShun pages see it as "NativeBridge".
                            val imp = RoomGameJsImp(this@GameWebActivity, webView!!, controller, it, 2)
                            webView!!.addJavascriptInterface(imp, "NativeBridge")
                            webView!!.loadUrl(gameUrl)
                        }
                    }
                    // Any event on this observer closes the activity.
                    gameWebViewModel.eventObserver.observe(null) {
                        finish()
                    }
                }.showDialog(this)
            }

            GamePlatform.JoyGame -> {
                val autoRechargeAppId = when (gameType) {
                    GamePlatform.JoyGame -> JoyGamePlatform(webView)
                    GamePlatform.BaiShun -> AppContext(webView, 0)
                    else -> CommonUtils()
                }
                val controller = GemPurchaseController(
                    this,
                    2,
                    { UserSessionManager.getStoredId() },
                    gameId,
                    autoRechargeAppId,
                    lifecycle.coroutineScope
                )
                gemController = controller
                // No room data exists on this path, so null is passed. JoyGame pages see the
                // bridge as "JSBridgeService".
                val imp = RoomGameJsImp(this, webView!!, controller, null, 2)
                webView!!.addJavascriptInterface(imp, "JSBridgeService")
                webView!!.loadUrl(gameUrl)
            }

            // Nothing is loaded and no controller is made, so the page stays blank until the user
            // goes back.
            GamePlatform.NONE -> Unit
        }
    }

    object Launcher {
        fun launch(
            activity: FragmentActivity,
            gameUrl: String,
            gameType: Int,
            gameName: String,
            gameId: String,
            enterFrom: String
        ) {
            // These extra keys must match the keys initViews reads.
            activity.startActivity(
                Intent(activity, GameWebActivity::class.java)
                    .putExtra("game_url", gameUrl)
                    .putExtra("game_type", gameType)
                    .putExtra("game_name", gameName)
                    .putExtra("game_id", gameId)
                    .putExtra("enter_from", enterFrom)
            )
        }
    }

    override fun onDestroy() {
        // Child views are removed before the WebView is destroyed, and both steps run before
        // super.onDestroy().
        lazyWebView?.removeAllViews()
        lazyWebView?.destroy()
        super.onDestroy()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPayFinish(event: PayFinishEvent) {
        // Only a successful payment notifies the controller, passing the stored user id.
        if (event.success) {
            gemController?.onError(UserSessionManager.getStoredId())
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun coinUpdateEvent(event: CoinUpdateEvent) {
        // Unlike a payment, any coin update notifies the controller, with no condition.
        gemController?.onError(UserSessionManager.getStoredId())
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }

}
