/*
 * Shows one web page in its own activity and sends the page's results back to the rest of the app.
 * The companion builds fixed page URLs, and start() packs the URL, title-bar flag, scene name, pay
 * tag and web type into intent extras. initViews reads those extras back, reports the page start,
 * and adds either a PaymentWebFragment or a WebViewFragment with this activity as its
 * pageListener, so onSuccess and onError come back here. For web pay, onError hands the URL to an
 * outside app and sets finishOnResume, so onResume closes this screen when the user returns.
 * Main-thread EventBus handlers open games, pass gift-send results into the page, and show a
 * loading dialog.
 */
package app.game.web

import activity.StringHelper
import app.account.model.GameInfoHolder
import app.account.model.WebPayPageClosedEvent
import app.analytics.EventReporter2
import app.call.model.QualityDialogEvent
import app.call.model.SendGiftStatusEvent
import app.core3.RankManager
import app.crypto.MediaHelper
import app.dialog.callback.hide
import app.dialog.callback.show
import app.impl.ImplHolder
import app.launch.KeyboardResizer
import app.launch.ResultCallback
import app.live.ui.LiveRoomController
import app.log.Reporter
import app.log.Untracked
import app.prefs2.PrefsAccess
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.ui4.setSafeClickListener
import app.util.AppUtils
import app.webview.BaseWebFragment
import app.webview.PaymentWebFragment
import app.webview.WebViewFragment
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.web.JsHelper
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.internal.c4
import org.greenrobot.eventbus.ThreadMode
import unnamed.ImageCaptureHelper
import service.StatusProvider

@Untracked
class WebActivity : ImplHolder(), ResultCallback {

    /**
     * Both default to empty and initViews turns missing extras into "", so tracking calls and
     * fragment arguments never receive null.
     */
    private var webType: String = ""
    private var payTagId: String = ""

    /**
     * Each URL is built once, when the companion is first initialized, by passing a new
     * StringBuilder and a path (some with a query, such as "/user-level?v=3") to
     * ImageCaptureHelper.appendInstanceValue; after that the value never changes.
     */
    companion object WebLauncher {
        @JvmField
        val HOST_TASK_URL = ImageCaptureHelper.appendInstanceValue(StringBuilder(), "/host-task?task_type=live")
        @JvmField
        val HOST_NOTICE_URL = ImageCaptureHelper.appendInstanceValue(StringBuilder(), "/host-notice")
        @JvmField
        val ANCHOR_PRICE_URL = ImageCaptureHelper.appendInstanceValue(StringBuilder(), "/anchor-price")
        @JvmField
        val ANCHOR_LEVEL_V2_URL = ImageCaptureHelper.appendInstanceValue(StringBuilder(), "/anchor-level-v2")
        @JvmField
        val ANCHOR_LEVEL_URL = ImageCaptureHelper.appendInstanceValue(StringBuilder(), "/anchor-level")
        @JvmField
        val ANCHOR_EXTRA_BONUS_URL = ImageCaptureHelper.appendInstanceValue(StringBuilder(), "/anchor-extra-bonus")
        @JvmField
        val USER_LEVEL_URL = ImageCaptureHelper.appendInstanceValue(StringBuilder(), "/user-level?v=3")
        @JvmField
        val HOST_REGISTER_URL = ImageCaptureHelper.appendInstanceValue(StringBuilder(), "/host-register")

        /**
         * Initializers and init blocks run in declaration order, so this call runs after the first
         * eight URLs are built and before the rest.
         */
        init {
            // The returned value is not used here.
            app.status2.AppConfig.currentId()
        }

        @JvmField
        val WISH_GIFT_DESCRIPTION_URL = ImageCaptureHelper.appendInstanceValue(StringBuilder(), "/wish-gift-description")
        @JvmField
        val ANCHOR_INCOME_REPORT_URL = ImageCaptureHelper.appendInstanceValue(StringBuilder(), "/anchor-income-report")
        @JvmField
        val USER_COINS_CENTER_URL = ImageCaptureHelper.appendInstanceValue(StringBuilder(), "/user-coins-center")
        @JvmField
        val GAME_MALL_URL = ImageCaptureHelper.appendInstanceValue(StringBuilder(), "/game-mall")
        @JvmField
        val INVITE_FRIENDS_URL = ImageCaptureHelper.appendInstanceValue(StringBuilder(), "/invite-friends")
        @JvmField
        val GEMS_CENTER_URL = ImageCaptureHelper.appendInstanceValue(StringBuilder(), "/gems-center")
        @JvmField
        val TRADE_ACCOUNT_URL = ImageCaptureHelper.appendInstanceValue(StringBuilder(), "/trade-account")
        @JvmField
        val TRADE_FEEDBACK_URL = ImageCaptureHelper.appendInstanceValue(StringBuilder(), "/trade-feedback")
        @JvmField
        val TRADER_DASHBOARD_URL = ImageCaptureHelper.appendInstanceValue(StringBuilder(), "/trader-dashboard")
        @JvmField
        val PAYMENT_HISTORY_URL = ImageCaptureHelper.appendInstanceValue(StringBuilder(), "/payment-history")
        @JvmField
        val SERVER_RANKINGS_URL = ImageCaptureHelper.appendInstanceValue(StringBuilder(), "/server-rankings")
        /**
         * StatusProvider is looked up through AppJoint while the companion initializes. If no
         * implementation is registered, the throw makes that initialization fail, so the first use
         * of any of these constants or of start() fails as well.
         */
        @JvmField
        val ASSETS_APPLY_BASE_URL = "https://assets-apply." + (AppJoint.service(StatusProvider::class.java)
            ?: throw IllegalStateException("Need impl " + StatusProvider::class.java.name + " interface")).domain()
        /** The page MeFragment's OpenPageAction opens; its path is held nowhere, so it is empty. */
        @JvmField
        val OPEN_PAGE_URL = ""
        @JvmField
        val ANCHOR_QUALITY_URL = ImageCaptureHelper.appendInstanceValue(StringBuilder(), "/anchor-quality")
        @JvmField
        val SILVER_BEAN_EXCHANGE_URL = ImageCaptureHelper.appendInstanceValue(StringBuilder(), "/silver-bean-exchange")
        @JvmField
        val BEAN_RECORD_URL = ImageCaptureHelper.appendInstanceValue(StringBuilder(), "/bean-record")
        @JvmField
        val INTIMATE_SPACE_URL = ImageCaptureHelper.appendInstanceValue(StringBuilder(), "/intimate-space")
        @JvmField
        val MY_AGENCY_URL = ImageCaptureHelper.appendInstanceValue(StringBuilder(), "/my-agency")

        /*
         * The pages MeFragment's menu opens (ActionDispatcher). Only the withdraw page's path is
         * held in the program (WithdrawActivity's); the others are empty until one is known.
         */
        @JvmField val PAGE_LEVEL = ""
        @JvmField val PAGE_VIP = ""
        @JvmField val PAGE_EVENTS = ""
        @JvmField val PAGE_GUILD = ""
        @JvmField val PAGE_WALLET = ""
        @JvmField val PAGE_HOST_GUIDE = ""
        @JvmField val PAGE_HELP = ""
        @JvmField val PAGE_WITHDRAW = app.withdraw.WithdrawActivity.PATH_WITHDRAW_URL
        @JvmField val PAGE_MEDALS = ""
        @JvmField val PAGE_FAQ = ""
        /**
         * currentId() is read and turned into a string only once, when the companion initializes,
         * so later changes to the id do not show here.
         */
        @JvmField
        val CURRENT_ID = app.status2.AppConfig.currentId().toString()

        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context?,
            url: String,
            showNativeTitleBar: Boolean = true,
            sceneName: String = "",
            payTagId: String = "",
            webType: String = ""
        ) {
            // A null context makes the call do nothing, with no error.
            context ?: return

            // These extra keys must match the keys initViews reads; a key that doesn't match falls
            // back to null, true or "" on the reading side.
            val intent = Intent(context, WebActivity::class.java).apply {
                putExtra("start_url", url)
                putExtra("show_native_title_bar", showNativeTitleBar)
                putExtra("web_event_scene_name", sceneName)
                putExtra("pay_tag_id", payTagId)
                putExtra("w_type", webType)
                // A context outside an activity needs a new task.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            context.startActivity(intent)
        }
    }

    /**
     * startUrl stays null when the intent has no "start_url", and then both the start and destroy
     * page reports are skipped.
     */
    private var startUrl: String? = null
    private var sceneName: String? = null
    @JvmField var currentFragment: BaseWebFragment? = null
    /**
     * Set only in initViews when startUrl is non-null; releaseActivity checks the same condition
     * before using it.
     */
    private var startTimeMillis: Long = 0
    /**
     * Written by onError (through handler.post) and read by onResume, which finishes only when
     * this is true and the page is a web-pay page with a URL.
     */
    var finishOnResume = false

    /**
     * Each view is looked up on first access and then cached; the lookup result may be null, so
     * every use goes through a safe call.
     */
    private val backButtonHolder by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View?>(R.id.jde)
    }
    private val titleText by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView?>(R.id.kjq)
    }
    private val titleBar by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View?>(R.id.kgc)
    }
    private val lottieView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<LottieAnimationView?>(R.id.j14)
    }
    private val overlayContainer by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<FrameLayout?>(R.id.jo8)
    }


    /**
     * The fragment reports the page title text here and it is shown in the native title bar; a
     * null value shows empty text.
     */
    override fun onSuccess(page: String?) {
        titleText?.text = page
    }

    /**
     * Opens the URL in another app with ACTION_VIEW. If that launch throws, for example when no
     * app can handle the URL, the catch logs it, tracks the error for web pay, and shows a toast
     * instead.
     */
    override fun onError(url: String?) {
        try {
            if (isWebPayWithUrl) {
                AppUtils.trackBatchEvent("web_page" , "web_page_jump" , webType = webType, activityId = payTagId)
                // The flag is set in a later message-loop pass, not at once; when the user comes
                // back from the outside app, onResume finishes this screen.
                handler.post {
                    finishOnResume = true
                }
            }
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            AppLog.logInfo("WebActivity", "jumpToApp $url")
        } catch (e: Exception) {
            AppLog.logError("WebActivity", "dq-web start url failed.$url")
            if (isWebPayWithUrl) {
                AppUtils.trackBatchEvent("web_page" ,  "web_page_jump_error" , failReason = e.message.toString() , webType = webType , activityId = payTagId, url = url)
            }
            ToastUtil.showShortToast(getString(R.string.q9j))
        }
    }

    /**
     * The destroy report carries the time since initViews; for example, a start at 10000 ms and a
     * release at 25000 ms send "15000". The shared MediaHelper dialog is dismissed and cleared.
     * The web-pay close event uses the same test as isWebPayWithUrl.
     */
    override fun releaseActivity() {
        super.releaseActivity()
        startUrl?.let {
            EventReporter2("destroy_web_page").let { event ->
                event.putParam("from", sceneName)
                event.putParam("duration", (System.currentTimeMillis() - startTimeMillis).toString())
                event.sendDefault()
            }
        }
        MediaHelper.dialog?.let { dialog ->
            try {
                dialog.dismiss()
                MediaHelper.dialog = null
            } catch (e: Exception) {
            }
        }
        AppLog.logInfo("WebActivity", "dq-release web")
        if (sceneName == "web_pay" && !TextUtils.isEmpty(startUrl)) {
            Reporter.log(WebPayPageClosedEvent())
        }
    }


    /**
     * The back button goes through onBackPressed, so it gets the same overlay and page-history
     * handling as the system back key.
     */
    override fun onInitViews() {
        backButtonHolder?.setOnClickListener { onBackPressed() }
    }

    /**
     * The extras must be read before isWebPayWithUrl is checked below, because that test depends
     * on sceneName and startUrl.
     */
    override fun initViews() {
        if (c4.isAnchorOrInterviewee()) {
            setLightStatusBar(true)
        }
        if (PrefsAccess.isDebugEnabled()) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        startUrl = intent.getStringExtra("start_url")
        webType = intent.getStringExtra("w_type") ?: ""
        payTagId = intent.getStringExtra("pay_tag_id") ?: ""
        sceneName = intent.getStringExtra("web_event_scene_name")
        if (sceneName == "web_pay"){
            if (!startUrl.isNullOrEmpty()){
                AppUtils.trackBatchEvent("web_page" , "web_page_show" ,webType = webType , activityId =  payTagId )
            }
        }
        // Only null is checked here, so an empty "start_url" is still reported as a page start and
        // timed.
        if (startUrl != null) {
            startTimeMillis = System.currentTimeMillis()
            EventReporter2("start_web_page").let { event ->
                event.putParam("from", sceneName)
                event.sendDefault()
            }
        }
        // When the extra is missing, the title bar is shown.
        val showNativeTitleBar = intent.getBooleanExtra("show_native_title_bar", true)
        titleBar?.visibility = if (showNativeTitleBar) View.VISIBLE else View.GONE
        AppLog.logDebug("WebActivity", "url=${startUrl}")
        // Both branches pass the same four arguments, whose keys are decoded at runtime by
        // MediaHelper.decodeString, and add the fragment to R.id.d1b. They differ only in the
        // fragment class. currentFragment keeps the fragment for back navigation and gift
        // callbacks.
        if (isWebPayWithUrl) {
            val fragment = PaymentWebFragment()
            fragment.arguments = Bundle().apply {
                putString(MediaHelper.decodeString("uvctvawtn"), startUrl.orEmpty())
                putString(MediaHelper.decodeString("ygdagxgpvauegpgapcog"), sceneName ?: "")
                putString(MediaHelper.decodeString("rc{avciakf"), payTagId)
                putString(MediaHelper.decodeString("yav{rg"), webType)
            }
            currentFragment = fragment
            fragment.pageListener = this
            supportFragmentManager.beginTransaction()
                .add(R.id.d1b, fragment)
                .commit()
        }else{
            val fragment = WebViewFragment()
            fragment.arguments = Bundle().apply {
                putString(MediaHelper.decodeString("uvctvawtn"), startUrl.orEmpty())
                putString(MediaHelper.decodeString("ygdagxgpvauegpgapcog"), sceneName ?: "")
                putString(MediaHelper.decodeString("rc{avciakf"), payTagId)
                putString(MediaHelper.decodeString("yav{rg"), webType)
            }
            currentFragment = fragment
            fragment.pageListener = this
            supportFragmentManager.beginTransaction()
                .add(R.id.d1b, fragment)
                .commit()
        }



    }

    /**
     * The KeyboardResizer is created with this activity and not stored. The animation view is
     * shown only for the "super_win" scene while RankManager.updated is true, and tapping it runs
     * SuperWinRuleAction.
     */
    override fun onPostSetup() {
        KeyboardResizer(this)

        if (sceneName == "super_win" && RankManager.updated) {
            lottieView.show()
            lottieView.setSafeClickListener(SuperWinRuleAction(this))
        }

    }

    /**
     * The value is worked out again on each read. For example, sceneName "web_pay" with startUrl
     * "" gives false, so a WebViewFragment is used and onResume never finishes the screen.
     */
    private val isWebPayWithUrl get() = sceneName == "web_pay" && !startUrl.isNullOrEmpty()



    override fun getLayoutRes(): Int = R.layout.dcf

    /**
     * Back is handled in this order: a shown overlay is hidden first; otherwise the fragment may
     * step back in its own history; only when it returns false, or there is no fragment, does the
     * activity handle back itself.
     */
    override fun onBackPressed() {
        if (overlayContainer?.isShown == true) {
            overlayContainer.hide()
        } else if (currentFragment?.goBackIfPossible() != true) {
            super.onBackPressed()
        }
    }

    /**
     * Sends the game on to GameWebActivity. Null string fields become "", so those extras are
     * never null, and "enter_from" is always "hall_game".
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onGameOpen(gameInfoHolder: GameInfoHolder) {
        gameInfoHolder.gameInfo.let { gameInfo ->
            startActivity(
                Intent(this, GameWebActivity::class.java)
                    .putExtra("game_url", gameInfo.gameUrl ?: "")
                    .putExtra("game_type", gameInfo.type)
                    .putExtra("game_name", gameInfo.gameName ?: "")
                    .putExtra("game_id", gameInfo.gameId ?: "")
                    .putExtra("enter_from", "hall_game")
            )
        }
    }

    /**
     * Every resume resets the LiveRoomController found through AppJoint; if none is registered, an
     * IllegalStateException is thrown before the finish check runs.
     */
    override fun onResume() {
        super.onResume()
        val liveRoomController = AppJoint.instance.get(LiveRoomController::class.java)
            ?: throw IllegalStateException(
                StringHelper.appendClassName(LiveRoomController::class.java, StringBuilder("Need impl "), " interface")
            )
        (liveRoomController as LiveRoomController).reset()
        if (isWebPayWithUrl && finishOnResume) {
            finish()
        }
    }

    /**
     * Acts only when the event type is "intimacy_space" and the send result is "success". It hides
     * the overlay and, if the current fragment is a WebViewFragment, builds a JSON request from
     * the bridge's last event id and name (0 and "" when absent) and a fixed decoded payload. It
     * then loads a decoded prefix, that JSON and a closing parenthesis into the page's WebView.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onSendGiftStatusEvent(event: SendGiftStatusEvent) {
        if (event.type == "intimacy_space" && event.result.sendResult == "success") {
            AppLog.logInfo("WebActivity", "onSendGiftEvent event=$event")
            overlayContainer.hide()
            val fragment = currentFragment as? WebViewFragment
            if (fragment != null) {

                val eventName = fragment.comInfoJsImp?.eventName ?: ""
                val jsonEventId = fragment.comInfoJsImp?.eventId ?: 0
                val data = MediaHelper.decodeString("}\$uvcvwu\$<\$3\$. \$oui\$<\$uweeguu\$!")
                val result =
                    JsHelper.buildRequestJson(jsonEventId, eventName, data)
                fragment.webView.loadUrl(MediaHelper.decodeString("lcxcuetkrv<qpCrrHwpevkqpEcnndcem*") + result + ")")
            }
        }
    }

    override fun onSetupListeners() {}

    override fun onPause() {
        super.onPause()
    }


    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun startQualityDialogEvent(event: QualityDialogEvent) {
        // The event's contents are not used; any QualityDialogEvent posted on the bus shows the
        // loading dialog.
        MediaHelper.showLoadingDialog(this)
    }

}
