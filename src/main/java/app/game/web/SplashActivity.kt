/*
 * SplashActivity is the launch screen. It decides whether a start goes to an update screen, to
 * login, or to MainActivity, and what extras MainActivity gets. onCreate records first-open,
 * one-time and launch-time preference values and starts background reporting coroutines. On a
 * process's first start it defers routing through pendingInit. onResume then polls NimUIKit on
 * mainHandler every 100 ms and calls handleIntent once the UIKit is ready. handleIntent runs the
 * update check, then ensureUserInfo, then routeLaunchIntent, which tries deep links, NIM
 * notification content, FCM payloads and plain extras in that order. The companion flags are
 * shared by every instance in the process.
 */
package app.game.web

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.account4.LogoutManager
import app.analytics.EventReporter2
import app.base.CommonHelpers
import app.chat10.InitConfigJob
import app.core3.LayoutBindingBase
import app.eventkit.EventParams
import app.gift6.LaunchTracker
import app.gift6.ReportCoroutine
import app.helpers.AppGlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import app.provider.AppInfoProvider
import app.call5.SdkInitializer
import app.json.JsonUtils
import app.launch.LaunchCoroutine
import app.launch.LaunchRouter
import app.main.MainActivity
import activity.MiscUtils
import app.monitor.NetworkState
import app.prefs2.PrefsAccess
import app.push.action.CommonPushAction
import app.push.action.GameCenterAction
import app.push.action.LiveAction
import app.push.action.MomentNoticeAction
import app.push.action.PushAction
import app.push.action.RecoLiveAction
import app.push.action.SuperWinAction
import app.session2.TranslateRepository
import app.status2.UserSessionManager
import prefsutil.PrefsIntReader
import strings.StringDecoder
import app.telemetry3.DeviceInfoReportCoroutine
import app.telemetry3.PrefsStore
import app.timing.LaunchTimes
import app.ui4.ActivityStack
import app.ui4.AppInfo
import app.ui4.AppLog
import app.ui4.InstallerPackageCache
import app.ui4.Logger
import app.update2.UpdateChecker
import app.upload.DeepLinkNavigator
import app.upload.RiskChecker
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.DatingApplication
import com.meldedor.videocall.R
import com.meldedor.videocall.thirdlib.nimsdk.broadcast.NimNotificationBroadcast
import com.netease.nim.base.common.NimHelper
import com.netease.nim.base.common.constant.AVChatExtras
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.mixpush.MixPushService
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.util.HashMap
import app.internal.c4
import unnamed.CharCodec
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {
    /**
     * Passed to every LaunchCoroutine that startLogin launches from this instance.
     */
    private val loginCoordinator = LaunchRouter()
    /**
     * Bound to the main looper so the UIKit poll runs on the UI thread; onDestroy clears it, which
     * stops any pending retry.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * True from a first-start onCreate until the UIKit poll succeeds; while true, onNewIntent only
     * stores the new intent and leaves routing to the poll.
     */
    private var pendingInit = false
    companion object {
        /**
         * Process-wide: once one matching deep link is seen, handleDeepLink returns true on every
         * later call in any instance until the process ends.
         */
        private var sIsFromDeepLink = false
        /**
         * Cleared by the first onResume in the process, so the UIKit wait and deferred routing
         * happen once per process.
         */
        private var sFirstStart = true
    }

    /**
     * Lets non-Activity code restart the splash, passing the period as an Int extra.
     */
    object Launcher {
        @JvmStatic
        fun launch(deleteRegretPeriod: Int, application: DatingApplication?) {
            val background = !ActivityStack.resumed
            AppLog.logInfo(
                "SplashActivity",
                "launch splash,background=$background"
            )
            val intent = Intent(application, SplashActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK;
            // CLEAR_TASK also removes the task's existing activities, leaving the splash alone in
            // it.
            if ((application as Any?) !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            intent.putExtra("delete_regret_period", deleteRegretPeriod)
            // With a null application the intent is built but nothing is started.
            application?.startActivity(intent)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun finish() {
        super.finish()
        AppLog.logDebug("xhs-log", "splash act finish")
        // Zero animation resources turn off the exit transition when the splash closes.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window background is dropped before the content is set; a first start puts a
        // drawable back further down, later starts keep none.
        window.setBackgroundDrawable(null)
        super.onCreate(savedInstanceState)
        // Started before any routing, because the onResume poll waits on NimUIKit.isInitComplete
        // before handleIntent runs.
        SdkInitializer.initUikit()
        val versionName =
            AppInfo.getVersionName(this)
        val easterEggEnabled = PrefsAccess.isEasterEggEnabled()
        AppLog.logInfo(
            "SplashActivity",
            "onCreate,easterEggEnabled=$easterEggEnabled,version=$versionName"
        )
        val context = DatingApplication.AppHolder.getInstance()!!
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        var isFirstOpen = false
        // The two times match only while the app has never been updated since install, so the
        // first-open flag is read only then, defaulting to true when absent. Example: on a fresh
        // install both times are equal and the key is unset, so isFirstOpen becomes true.
        if (packageInfo.firstInstallTime == packageInfo.lastUpdateTime) {
            val prefs = PrefsAccess.getPrefs()
            // Preference keys are stored shifted and decoded at runtime
            val firstOpenKey = CharArray(13)
            for (index in 0 until 13) {
                var code = "kuahktuvaqrgp"[index].code
                if (code <= 127 && code >= 33) {
                    var rotated = CharCodec.rotate(code, -33, -2, 94)
                    if (rotated < 0) {
                        rotated += 94
                    }
                    code = rotated + 33
                }
                firstOpenKey[index] = code.toChar()
            }
            isFirstOpen = CharCodec.readBoolean(firstOpenKey, prefs, true)
        }
        if (isFirstOpen) {
            // After a 5 s delay, reports is_first_open with the install source and then writes the
            // flag false. If the process dies within those 5 s, the flag stays true and the report
            // is tried again on the next launch.
            AppGlobalScope.launch {
                delay(5000L)
                val installSource = InstallerPackageCache.getInstallSource(DatingApplication.AppHolder.getInstance()!!)
                AppLog.logInfo("SplashActivity", "installSource=$installSource")
                val event = EventReporter2("is_first_open")
                event.putParam("install_source", installSource)
                event.send(true, true)
                val prefs = PrefsAccess.getPrefs()
                // Rebuilt with the same transform as the read above, so the write clears the same
                // key that was read.
                val firstOpenKey = CharArray(13)
                for (index in 0 until 13) {
                    var code = "kuahktuvaqrgp"[index].code
                    if (code <= 127 && code >= 33) {
                        var rotated = CharCodec.rotate(code, -33, -2, 94)
                        if (rotated < 0) {
                            rotated += 94
                        }
                        code = rotated + 33
                    }
                    firstOpenKey[index] = code.toChar()
                }
                prefs.setBoolean(String(firstOpenKey), false)
            }
        }
        // This branch returns early, so the sFirstStart deferral, the one-time flag and the
        // reporting below are all skipped. When routeLaunchIntent succeeds it has already finished
        // the activity. In every other case, including after ensureUserInfo has started login, the
        // notification intent is dispatched and the splash finishes.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            AppLog.logDebug(
                "SplashActivity",
                "first time start from Installer "
            )
            if (ensureUserInfo(0)) {
                if (routeLaunchIntent()) {
                    handleNimNotifyIntent()
                    return
                }
            }
            handleNimNotifyIntent()
            finish()
            return
        }
        // After recreation, the old launch intent is replaced so its deep link or notification
        // extras are not routed a second time.
        if (savedInstanceState != null) {
            setIntent(Intent())
        }

        // First start only shows a background and leaves routing to the onResume poll; later
        // starts route at once with period 1000.
        if (sFirstStart) {
            pendingInit = true
            window.setBackgroundDrawableResource(R.drawable.f2b)
        } else {
            handleIntent(1000)
        }
        val flagPrefs = PrefsAccess.getPrefs()
        val flagKey = CharArray(15)
        for (index in 0 until 15) {
            var code = "eqooauraxgtukqp"[index].code
            if (code <= 127 && code >= 33) {
                var rotated = CharCodec.rotate(code, -33, -2, 94)
                if (rotated < 0) {
                    rotated += 94
                }
                code = rotated + 33
            }
            flagKey[index] = code.toChar()
        }
        // Missing or unreadable values come back as 0, which is the only value that enters the
        // block below.
        val storedFlag = PrefsIntReader.findIntOrZero(flagKey, flagPrefs, 0)

        // The first test is implied by the second, so the block runs exactly when the stored int
        // is 0. Writing 1 at its end keeps it from running again.
        if (storedFlag != 1 && storedFlag == 0) {
            if (UserSessionManager.isLoggedIn()) {
                val packageName =
                    AppInfo.getPackageName(DatingApplication.AppHolder.getInstance()!!.applicationContext)
                // Only a logged-in user on one of these two package names is logged out, with an
                // argument decoded just below.
                if ("com.example.app" == packageName || "com.example.app.dev" == packageName) {
                    val logoutArg = CharArray(11)
                    for (index in 0 until 11) {
                        var code = "wrfcvgawvkn"[index].code
                        if (code <= 127 && code >= 33) {
                            // Unlike the other keys in this file, this one goes through
                            // CommonHelpers.rotate with a shift of 2 rather than -2.
                            var rotated = CommonHelpers.rotate(code, -33, 2, 94)
                            if (rotated < 0) {
                                rotated += 94
                            }
                            code = rotated + 33
                        }
                        logoutArg[index] = code.toChar()
                    }
                    LogoutManager.logout(String(logoutArg), null)
                }
            }
            val updatePrefs = PrefsAccess.getPrefs()
            val updateKey = CharArray(15)
            for (index in 0 until 15) {
                var code = "eqooauraxgtukqp"[index].code
                if (code <= 127 && code >= 33) {
                    var rotated = CharCodec.rotate(code, -33, -2, 94)
                    if (rotated < 0) {
                        rotated += 94
                    }
                    code = rotated + 33
                }
                updateKey[index] = code.toChar()
            }
            // The same key as the read above, set to 1 so later launches skip the block.
            updatePrefs.setInt(1, String(updateKey))
        }

        val statusChars = CharArray(15)
        for (index in 0 until 15) {
            var code = "ugvDwu{Uvcvwu< "[index].code
            if (code <= 127 && code >= 33) {
                var rotated = CharCodec.rotate(code, -33, -2, 94)
                if (rotated < 0) {
                    rotated += 94
                }
                code = rotated + 33
            }
            statusChars[index] = code.toChar()
        }
        // A decoded prefix followed by the literal text "false".
        val statusMessage = StringBuilder().append(String(statusChars)).append(false).toString()
        Logger.TagLogger.log(Logger.tag, statusMessage)
        val timePrefs = PrefsAccess.getPrefs()
        val timeKey = CharArray(14)
        for (index in 0 until 14) {
            var code = "ncuvaqrgpavkog"[index].code
            if (code <= 127 && code >= 33) {
                var rotated = CharCodec.rotate(code, -33, -2, 94)
                if (rotated < 0) {
                    rotated += 94
                }
                code = rotated + 33
            }
            timeKey[index] = code.toChar()
        }
        // Overwritten with the current time in milliseconds on each onCreate that gets this far;
        // the brought-to-front path never reaches it.
        timePrefs.setLong(System.currentTimeMillis(), String(timeKey))
        // Activity.getReferrer may be null, in which case null is passed on.
        val referrer = referrer?.toString()
        val hasRootAccess = RiskChecker.hasRootMarkers()
        val vpnStatus = RiskChecker.hasVirtualInterface()
        val ioDispatcher = kotlinx.coroutines.Dispatchers.IO
        // All three jobs run on AppGlobalScope with Dispatchers.IO, independent of this activity,
        // so they keep running after the splash finishes.
        AppGlobalScope.launch(context = ioDispatcher, block = DeviceInfoReportCoroutine(referrer, hasRootAccess, vpnStatus, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
        AppGlobalScope.launch(context = ioDispatcher, block = ReportCoroutine(null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
        AppGlobalScope.launch(context = ioDispatcher, block = InitConfigJob(null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
        // Written at most once, while the stored value still reads 0. A missing AppInfoProvider
        // makes onCreate throw here. The stored value is in seconds, for example 1700000000123 ms
        // becomes 1700000000.
        if (PrefsStore.getLong("key_open_time") == 0L) {
            val appInfoProvider =
                AppJoint.instance.getService(AppInfoProvider::class.java)
            if (appInfoProvider == null) {
                throw IllegalStateException("Need impl " + AppInfoProvider::class.java.name + " interface")
            }
            if (appInfoProvider.shouldReportOpenTime()) {
                val epochSeconds = System.currentTimeMillis() / 1000
                PrefsStore.putValue(
                    epochSeconds,
                    "key_open_time"
                )
            }
        }
    }

    /**
     * The login coroutine is tied to this activity's lifecycle. handleDeepLink is then called only
     * for its side effects (flag, timestamp and event); its result is ignored.
     */
    fun startLogin(deleteRegretPeriod: Long) {
        val coordinator = loginCoordinator
        val lifecycleRegistry = c4.getLifecycleScope(lifecycle)
        lifecycleRegistry.launch(block = LaunchCoroutine(deleteRegretPeriod, coordinator, this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
        AppLog.logDebug(
            "SplashActivity",
            "dq-deep login"
        )
        handleDeepLink()
    }

    /**
     * Returns true when the token is non-empty and the user either has the stored flag or is not
     * in the anchor role. Example: a token is present, the user is an anchor and the flag is
     * missing, so it returns false. On false it has already reported the reason and started login,
     * so callers must not start login again.
     */
    private fun ensureUserInfo(deleteRegretPeriod: Long): Boolean {
        val isEmpty = android.text.TextUtils.isEmpty(
            UserSessionManager.getToken()
        )
        val hasStoredFlag = UserSessionManager.hasStoredFlag()
        val isAnchorRole = UserSessionManager.isAnchorRole()
        AppLog.logInfo(
            "SplashActivity",
            "info complete： $hasStoredFlag is anchor channel： $isAnchorRole"
        )
        if (!isEmpty && (hasStoredFlag || !isAnchorRole)) {
            return true
        }
        val event = EventReporter2("info_base_process_login")
        event.putParam("token_is_empty", isEmpty.toString())
        event.putParam("info_no_complete", (!hasStoredFlag).toString())
        event.send()
        startLogin(deleteRegretPeriod)
        return false
    }

    /**
     * Order matters: an available update wins and finishes the splash; an incomplete session goes
     * to login; a routable intent goes to MainActivity. A complete session with nothing to route
     * still falls through to startLogin with the given period.
     */
    private fun handleIntent(deleteRegretPeriod: Long) {
        AppLog.logInfo(
            "SplashActivity",
            "dq-deep onIntent...referrer=$referrer"
        )
        handleNimNotifyIntent()

        val sim = RiskChecker.hasSimCard()
        val vpn = RiskChecker.hasVirtualInterface()
        val root = RiskChecker.hasRootMarkers()
        val event = EventReporter2(StringDecoder.decode("dcukeakphqtocvkqp"))
        // The SIM, VPN and root checks are added as strings, in that order, under the three keys
        // shown.
        EventParams.putThree("uko", event, sim.toString(), "xrp", vpn.toString(), "tqqv", root.toString())
        event.send()

        if (UpdateChecker.Launcher.canLaunch()) {
            UpdateChecker.Launcher.launch(this)
            finish()
            return
        }
        if (!ensureUserInfo(deleteRegretPeriod)) {
            return
        }
        if (routeLaunchIntent()) {
            return
        }
        startLogin(deleteRegretPeriod)
    }

    private fun handleNimNotifyIntent() {
        // Only on API 31 and above is the current intent handed to LaunchTracker and the NIM
        // notification dispatcher; older versions do nothing here.
        if (Build.VERSION.SDK_INT >= 31) {
            val intent = intent
            AppLog.logInfo(
                "SplashActivity",
                "dq-nim handleIntentFromNotify"
            )
            LaunchTracker.handleLaunchIntent(intent)
            NimNotificationBroadcast.NotificationLauncher.dispatchNotification(intent)
        }
    }

    fun handleDeepLink(): Boolean {
        val intent = intent
        val data = intent!!.data
        val deepLinkPrefix = "app://" + packageName + "/splash"
        AppLog.logDebug(
            "SplashActivity",
            "dq-deep,data=$data,sIsFromDeepLink=$sIsFromDeepLink"
        )
        if (sIsFromDeepLink) {
            return true
        }
        val deepLinkUri = data?.toString()
        val startsWithPrefix = data != null && deepLinkUri != null && deepLinkUri.startsWith(deepLinkPrefix, false)
        if (startsWithPrefix) {
            sIsFromDeepLink = true
            LayoutBindingBase.LAST_DEEP_LINK_JOY = System.currentTimeMillis().toString()
            val event = EventReporter2("deep_link")
            event.putParam("url", "" + data.toString())
            event.putParam("dl_ts", LayoutBindingBase.LAST_DEEP_LINK_JOY)
            event.putParam("uid", UserSessionManager.getStoredId())
            event.send()
            return true
        }
        return false
    }

    private fun routeLaunchIntent(): Boolean {
        val intent = intent
        AppLog.logDebug(
            "SplashActivity",
            "dq-deep intent=$intent"
        )
        if (handleDeepLink()) {
            // The deep-link path is taken only when NetworkState reports not active; otherwise the
            // checks below run. The count skips activities in picture-in-picture mode, which
            // exists from API 26 (O).
            if (!NetworkState.Holder.instance.isActive()) {
                var activityCount = 0
                for (activity in ActivityStack.activities) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !activity.isInPictureInPictureMode) {
                        activityCount++
                    }
                }
                // More than one counted activity means other screens are already open, so the link
                // is navigated in place. Example: splash plus MainActivity gives 2. A count of 1
                // or less starts MainActivity instead.
                if (activityCount > 1) {
                    val deepLinkData = intent!!.data
                    AppLog.logDebug(
                        StringDecoder.decode("WtnVtcpuncvqt"),
                        StringDecoder.decode("wtk < ") + deepLinkData
                    )
                    if (deepLinkData != null) {
                        DeepLinkNavigator.navigate(
                            this,
                            DeepLinkNavigator.toIntent(deepLinkData)
                        )
                    }
                } else {
                    // Copies the extras so the launch intent's bundle is not changed. When the
                    // deep link matched only through the flag and the data is null, the text
                    // "null" is stored.
                    val mainBundle = if (intent.extras != null) Bundle(
                        intent.extras
                    ) else Bundle()
                    mainBundle.putString("extra_deep_link", intent.data.toString())
                    c4.startActivity(
                        this,
                        MainActivity::class.java,
                        mainBundle
                    )
                }
                finish()
                return true
            }
        }
        if (intent == null) {
            return false
        }
        // Null when MixPushService is unavailable, which skips the FCM branch below.
        val hasService =
            NimHelper.getService(MixPushService::class.java)
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            val deepLinkIntent = intent

            AppLog.logInfo(
                "SplashActivity",
                "extra_notify_content"
            )
            AppLog.logInfo(
                "SplashActivity",
                "parseNotify"
            )
            val messages = deepLinkIntent
                .getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") as List<*>?
            if (messages == null || messages.size > 1) {
                c4.startActivity(
                    this,
                    MainActivity::class.java,
                    null
                )
            } else {
                val message = messages[0] as IMMessage
                reportPushPayload(message.getPushPayload(), false)
                val bundle = Bundle()
                bundle.putSerializable("com.netease.nim.EXTRA.NOTIFY_CONTENT", message)
                c4.startActivity(
                    this,
                    MainActivity::class.java,
                    bundle
                )
            }
            finish()
            return true
        }
        // The FCM data is parsed into a map and reported as an FCM click before any routing.
        if (hasService != null && hasService.isFCMIntent(intent)) {
            val pushPayload = hasService.parseFCMPayload(intent)
            val typePayload = JsonUtils.parseMap(pushPayload) as Map<String, Any?>?
            reportPushPayload(typePayload, true)
            AppLog.logInfo(
                "SplashActivity",
                "dq-fcm payloadString=$pushPayload"
            )

            val uid = typePayload!!["account"] as String?
            val pushAction = typePayload["action"] as String?
            val position4 = PushAction.parse(typePayload)
            val mainBundle = MiscUtils.newBundle("push_data_action", pushAction)
            // Each known action subtype copies its own fields into the bundle keys exactly as
            // written. Any other action adds nothing beyond push_data_action.
            if (position4 is LiveAction) {
                mainBundle.putString("live_id", position4.liveCover)
                mainBundle.putString("anchor_id", position4.liveId)
            } else if (position4 is SuperWinAction) {
                mainBundle.putString("live_id", position4.rewardText)
                mainBundle.putString("anchor_id", position4.liveId)
            } else if (position4 is MomentNoticeAction) {
                mainBundle.putString(AVChatExtras.EXTRA_ACCOUNT, position4.cover)
            } else if (position4 is GameCenterAction) {
                mainBundle.putString("game_id", position4.extraId)
                mainBundle.putString(
                    "game_dialog_content",
                    position4.endImageUrl
                )
                mainBundle.putString("game_cover_url", position4.title)
            } else if (position4 is RecoLiveAction) {
                mainBundle.putString("anchor_id", position4.liveId)
            } else if (position4 is CommonPushAction) {
                mainBundle.putString("navigate_deeplink", position4.fallbackUrl)
            }
            // With an account present, a user_info action passes it as the account extra. Any
            // other action passes an empty P2P message for that account under the same NIM notify
            // key the single-message branch uses.
            if (uid != null) {
                if ("user_info" == pushAction) {
                    mainBundle.putString(AVChatExtras.EXTRA_ACCOUNT, uid)
                } else {
                    mainBundle.putSerializable(
                        "com.netease.nim.EXTRA.NOTIFY_CONTENT",
                        MessageBuilder.createEmptyMessage(uid, SessionTypeEnum.P2P, 0L)
                    )
                }
            }
            c4.startActivity(
                this,
                MainActivity::class.java,
                mainBundle
            )
            finish()
            return true
        }
        // The remaining extras are checked in this order and the first match wins. A notification
        // type forwards every extra, while reward and sign-in forward only their own string.
        if (intent.hasExtra("extra_notification_type")) {
            AppLog.logInfo(
                "SplashActivity",
                "extra_notification"
            )
            c4.startActivity(
                this,
                MainActivity::class.java,
                intent.extras
            )
            finish()
            return true
        }
        if (intent.hasExtra("extra_activation_reward")) {
            AppLog.logInfo(
                "SplashActivity",
                "extra_activation_reward"
            )
            val bundle = Bundle()
            bundle.putString(
                "extra_activation_reward",
                intent.getStringExtra("extra_activation_reward")
            )
            c4.startActivity(
                this,
                MainActivity::class.java,
                bundle
            )
            finish()
            return true
        }
        if (intent.hasExtra("extra_sign_in")) {
            AppLog.logInfo(
                "SplashActivity",
                "extra_sign_in"
            )
            val bundle2 = Bundle()
            bundle2.putString(
                "extra_sign_in",
                intent.getStringExtra("extra_sign_in")
            )
            c4.startActivity(this, MainActivity::class.java, bundle2)
            finish()
            return true
        }
        val extras = intent.extras
        // An FCM-tagged bundle is only reported here. Returning false lets handleIntent go on to
        // startLogin, and lets the brought-to-front path finish.
        if (extras == null || "fcm_push" != extras.getString("serv_type")) {
            return false
        }
        reportFcmClick(
            "parseFCM",
            extras.getString("extra_push_content"),
            HashMap()
        )
        AppLog.logInfo(
            "SplashActivity",
            "dq-fcm,parseFCMPushIntent"
        )
        return false
    }

    override fun onResume() {
        super.onResume()
        // Runs once per process. If pendingInit is set, the first check is posted; otherwise it
        // runs inline. Example: if the UIKit becomes ready 250 ms after the first check, the
        // fourth check sees it at about 300 ms.
        if (sFirstStart) {
            sFirstStart = false
            LaunchTimes.splashResumedAt = System.currentTimeMillis()
            TranslateRepository.getInstance().update()
            // Retries every 100 ms until the UIKit cache is ready
            val initComplete = object : Runnable {
                override fun run() {
                    if (NimUIKit.isInitComplete()) {
                        pendingInit = false
                        handleIntent(10)
                    } else {
                        AppLog.logInfo("SplashActivity", "wait for uikit cache!")
                        mainHandler.postDelayed(this, 100)
                    }
                }
            }
            if (pendingInit) mainHandler.post(initComplete) else initComplete.run()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // The new intent is stored either way. While pendingInit holds, the poll routes whatever
        // intent is current when it succeeds.
        if (!pendingInit) {
            handleIntent(1000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending poll so it cannot call handleIntent after the activity is gone.
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * For NIM clicks, sends push_click with fields taken from the payload. The content param is
     * added only when model_id is empty, using extra_push_content or, if that is empty, the
     * payload's text. FCM clicks go to reportFcmClick instead.
     */
    private fun reportPushPayload(typePayload: Map<String, Any?>?, isFcm: Boolean) {
        AppLog.logInfo(
            "SplashActivity",
            "dq-fcm,parsePayload isFcm=$isFcm,payload=$typePayload"
        )

        val pushContent = intent.getStringExtra("extra_push_content")
        if (!isFcm) {
            val isEmpty = typePayload == null || typePayload.size == 0
            // An empty or null map gives empty strings; a missing key gives null. ext_log is
            // turned to text because it need not be a String.
            val uid = if (isEmpty) "" else typePayload?.get("account") as String?
            val modelId2 = if (isEmpty) "" else typePayload?.get("model_id") as String?
            val eventTracking = if (isEmpty) "" else typePayload?.get("event_tracking") as String?
            val extLog = if (isEmpty) "" else typePayload?.get("ext_log")?.toString()
            AppLog.logInfo(
                "dq-nim",
                "report push click modelId=$modelId2"
            )
            val event = EventReporter2("push_click")
            if (TextUtils.isEmpty(modelId2)) {
                val stats = if (TextUtils.isEmpty(
                        pushContent
                    )
                ) "" + typePayload else pushContent
                event.putParam("content", stats)
            }
            event.putParam("model_id", modelId2)
            event.putParam("target_uid", uid)
            event.putParam("event_tracking", eventTracking)
            event.putParam("ext_log", extLog)
            event.send(false, false)
        } else {
            reportFcmClick("parsePayload", pushContent, typePayload)
        }
    }

    /**
     * subType names the calling path, parseFCM or parsePayload, and content carries
     * extra_push_content. A null payload is sent as the text "null", because of the string
     * concatenation.
     */
    private fun reportFcmClick(
        subType: String?,
        subSubType: String?,
        typePayload: Map<String, Any?>?
    ) {
        val isEmpty = typePayload == null || typePayload.size == 0
        val uid = if (isEmpty) "" else typePayload?.get("account") as String?
        val modelId2 = if (isEmpty) "" else typePayload?.get("model_id") as String?
        val eventTracking = if (isEmpty) "" else typePayload?.get("event_tracking") as String?
        val extLog = if (isEmpty) "" else typePayload?.get("ext_log")?.toString()
        // Logs the whole extras bundle; without extras this is the text "null".
        val intentStr = intent.extras.toString()
        AppLog.logInfo(
            "dq-nim",
            "report fcm modelId=$modelId2,intentStr=$intentStr"
        )
        val event = EventReporter2("fcm_push_click")
        event.putParam("fcm_data", "" + typePayload)
        event.putParam("sub_type", subType)
        event.putParam("content", subSubType)
        event.putParam("model_id", modelId2)
        event.putParam("target_uid", uid)
        event.putParam("event_tracking", eventTracking)
        event.putParam("ext_log", extLog)
        event.send(false, true)
    }
}
