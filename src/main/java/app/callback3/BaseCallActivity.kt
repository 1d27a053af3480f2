/*
 * Runs the shared lifecycle of a call screen. initConfig calls parseIntent, which copies intent
 * extras into the fields below or finishes at once when no session id arrived. onPostSetup then
 * sets window flags and starts the permission check. The permission callbacks and onRestart loop
 * back into checkPermissions while PermissionDialogs.isWideLayout is set. finish stops the
 * online-status observation, runs the end-of-call notifications only when currentScene() matches
 * expectedSceneKey, and always restarts the coin refresh job; subclasses supply handleLogout and
 * may override currentScene.
 */
package app.callback3

import android.app.Dialog
import android.view.View
import android.view.WindowManager
import app.analytics.EventReporter2
import app.call.labels.AutoCallLabel
import app.call.labels.CallLabel
import app.call.labels.VideoCallLabel
import app.call.model.CallEndEvent
import app.call.model.LogoutEvent
import app.call6.LoginStateObserver
import app.core3.CallScene
import app.core3.CallType
import app.crypto.MediaHelper
import app.dialogs.PermissionDialogs
import app.gift6.AppStatusChecker
import app.gift6.PayLauncher
import kotlinx.coroutines.GlobalScope
import app.log.EventDispatcher
import app.log.Untracked
import app.monitor.NetworkState
import app.ringer.AppState
import app.rtc2.LiveRtcManager
import app.status2.CoinRefreshTask
import app.status2.CoinRepository
import app.telemetry2.ReportSender
import app.ui.base.BaseActivity
import app.ui4.AppLog
import app.status2.UserSessionManager
import com.meldedor.videocall.lib_commons.model.CallExtraInfo
import com.meldedor.videocall.lib_commons.model.Transfer
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import listener.ActivityDismissListener
import numeric.IntOps
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionHelper
import app.strings.StringBuilderHelper
import unnamed.CharShift
import kotlinx.coroutines.launch

@Untracked
abstract class BaseCallActivity : BaseActivity(), PermissionHelper.Callback {

    /**
     * Observation is switched on in onSetupListeners and off in finish, so both ends of the
     * screen's life toggle the same holder.
     */
    val stateHolder = LoginStateObserver {  }

    val defaultScene: String = decodeShiftText("")

    /**
     * super.finish runs first and the cleanup follows it in the same call, so every exit path that
     * reaches finish, including the early one in parseIntent, runs this cleanup.
     */
    override fun finish() {
        super.finish()
        stateHolder.observeOnlineStatus(false)
        // The end-of-call work is gated on the scene: a subclass whose currentScene() returns
        // something other than expectedSceneKey skips the NetworkState update, the CallEndEvent
        // and the AppState listeners, but still gets the coin job restart below.
        if (currentScene() == expectedSceneKey) {
            NetworkState.Holder.instance.setCallActive(
                MediaHelper.decodeText("EcnnaqpFguvtq{"), callInfo.callTagId ?: MediaHelper.decodeText(""), false
            )
            EventDispatcher.post(CallEndEvent())
            // Each registered listener runs synchronously on the finishing thread, in list order.
            for (task in AppState.listeners) {
                task.execute()
            }
        }
        // The previous coin job is cancelled before a new CoinRefreshTask job replaces it, so
        // finishing never leaves two of them held in coinJob.
        CoinRepository.coinJob?.cancel(null)
        CoinRepository.coinJob = GlobalScope.launch(block = CoinRefreshTask(null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
    }

    /**
     * Fills every call field from the intent, falling back to the defaults shown when an extra is
     * missing: timeout 30, callId -1, startTime -1, empty peer and room names. Called from
     * initConfig before super.initConfig, so the fields exist before the base setup runs.
     */
    open fun parseIntent() {
        requestMode = intent.getIntExtra(extraRequestMode, 0)
        sessionId = intent?.getStringExtra(extraSessionId)
        // peerName and roomName are lateinit but are assigned before the session check, so they
        // hold a value even on the early-finish path.
        peerName = intent?.getStringExtra(extraPeerName) ?: ""
        roomName = intent?.getStringExtra(extraRoomName) ?: ""
        requestCode = intent?.getIntExtra(extraCallerType, 0) ?: 0
        acceptCode = intent?.getBooleanExtra(extraVideoEnabled, false) ?: false
        callId = intent?.getIntExtra(extraCallId, -1) ?: -1
        intent?.getIntExtra(extraFlags, -1)
        callInfo = intent?.getParcelableExtra(extraCallInfo) ?: CallExtraInfo(CallType.VIDEO)
        // A null or empty session id sends a report with the peer name and call tag, then finishes
        // and returns. The fields after this point keep their defaults, and scenePolicy stays
        // uninitialized, so reading it afterwards throws UninitializedPropertyAccessException.
        if (sessionId.isNullOrEmpty()) {
            EventReporter2(MediaHelper.decodeText("vctigvawkfakuapwnn")).apply {
                putParam(MediaHelper.decodeText("ejcvakf"), peerName)
                putParam(MediaHelper.decodeText("ecnnavciakf"), callInfo.callTagId)
                sendDefault()
            }
            finish()
            return
        }
        callInfo = intent?.getParcelableExtra(extraCallInfo) ?: CallExtraInfo(CallType.VIDEO)
        intent?.getParcelableExtra<Transfer>(extraTransfer)
        callType = callInfo.callType
        // Maps the scene to a label: CallScene.AutoCall gets VideoCallLabel and every other scene
        // gets AutoCallLabel.
        scenePolicy = when(callInfo.callScene) {
            CallScene.AutoCall -> {
                VideoCallLabel()
            } else -> AutoCallLabel()
        }
        autoAnswer = intent?.getBooleanExtra(extraAutoAnswer, false) ?: false
        speakerOn = intent?.getBooleanExtra(extraSpeakerOn, false) ?: false
        // A missing extra yields 30 through the getIntExtra default, and a null intent yields 30
        // through the elvis.
        timeoutSeconds = intent?.getIntExtra(extraTimeoutSeconds, 30) ?: 30
        channelTag = intent?.getStringExtra(extraChannelTag)
        startTime = intent?.getLongExtra(extraStartTime, -1) ?: -1
        LiveRtcManager
    }

    override fun onPostSetup() {
        // Keeps the screen on and shows the activity over the lock screen, turning the display on,
        // so an incoming call can be seen without unlocking.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
        )
        // FLAG_SECURE makes Android block screenshots and screen recording of this window; it is
        // added only for users who are not VIP.
        if (!UserSessionManager.isVip()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        checkPermissions()
    }

    override fun initViews() {
        // Resets the shared AppStatusChecker flag each time views are set up.
        AppStatusChecker.checked = false
    }

    override fun initConfig(view: View) {
        // parseIntent must come before super.initConfig; swapping the order would let base setup
        // see unset fields.
        parseIntent()
        super.initConfig(view)
    }

    final override fun applyBackground() {

    }

    final override fun onInitViews() {

    }

    final override fun onSetupListeners() {
        stateHolder.observeOnlineStatus(true)
    }

    /**
     * Open so subclasses can report their own scene; finish compares this value to
     * expectedSceneKey.
     */
    open fun currentScene(): String {
        return defaultScene
    }

    override fun onPermissionsGranted(requestCode: Int, perms: ArrayList<*>) {
        AppLog.logInfo(tagName, MediaHelper.decodeText("fs/qpRgtokuukqpuItcpvgf"))
        // 1366 is the request code that checkPermissions passes to showPermissionDialog, so only
        // that request is reported.
        if (1366 == requestCode) {
            ReportSender.reportResult(MediaHelper.decodeText("KpEcnn"), MediaHelper.decodeText("Itcpvgf"))
        }
    }

    abstract fun handleLogout()

    /**
     * When isWideLayout is set, returning to the activity re-checks permissions, which may reopen
     * the dialog.
     */
    final override fun onRestart() {
        super.onRestart()
        if (PermissionDialogs.isWideLayout) {
            checkPermissions()
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the shared isStarting flag whenever the call screen comes back to the foreground.
        PayLauncher.isStarting.set(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLog.logInfo(tagName, decodeShiftText("fguvtq{ ecnn"))
    }

    /**
     * Left empty, so the back key does nothing and the screen closes only through finish.
     */
    override fun onBackPressed() {
    }

    final override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        AppLog.logInfo(tagName, MediaHelper.decodeText("fs/qpRgtokuukqpuFgpkgf"))
        if (1366 == requestCode) {
            ReportSender.reportResult(MediaHelper.decodeText("KpEcnn"), MediaHelper.decodeText("Fgpkgf"))
            // A denial for 1366 re-runs checkPermissions when isWideLayout is set, which shows the
            // dialog again unless one is already showing.
            if (PermissionDialogs.isWideLayout) {
                checkPermissions()
            }
        }
    }

    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val builder = StringBuilder()
        StringBuilderHelper.appendChars(decodeShiftText("fs/qpTgswguvRgtokuukqpuTguwnv rgtokuukqpu?").toCharArray(), builder)
        AppLog.logInfo(tagName, builder.append(permissions).toString())
        // Hands the raw result to PermissionHelper with this activity as the callback after the
        // log line is written.
        PermissionHelper.handleResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Delivered on the main thread (ThreadMode.MAIN), so the subclass's handleLogout can touch
     * views directly.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        handleLogout()
    }

    fun checkPermissions() {
        // An audio call asks for a single permission; any other call type asks for two.
        val perms = if (callType == CallType.AUDIO) {
            arrayOf(decodeOffsetText("cpftqkf0rgtokuukqp0TGEQTFaCWFKQ"))
        } else {
            arrayOf(
                MediaHelper.decodeText("cpftqkf0rgtokuukqp0TGEQTFaCWFKQ"),
                MediaHelper.decodeText("cpftqkf0rgtokuukqp0ECOGTC")
            )
        }
        if (!PermissionDialogs.hasAllPermissions(perms)) {
            // Returns early while a dialog is still showing, so repeated checks from onRestart or
            // a denial never stack dialogs.
            if (permissionDialog?.isShowing == true) {
                return
            }
            val dialog = PermissionDialogs.showPermissionDialog(this, perms, 1366)
            // The dialog is kept in permissionDialog so a later check can tell whether it is
            // showing or dismiss it.
            permissionDialog = dialog
            dialog.setOnCancelListener(DialogCancelListener())
            permissionDialog?.setOnDismissListener(ActivityDismissListener(this, 8))
            ReportSender.reportRecording(decodeOffsetText("KpEcnn"))
        } else {
            // Once all permissions are held, any dialog left from an earlier check is dismissed;
            // with no dialog this is a no-op.
            permissionDialog?.dismiss()
        }
    }

    // Shifts printable ASCII characters (33..127) within a 94-character range; others pass through.
    private fun decodeOffsetText(text: String): String {
        val chars = CharArray(text.length)
        for (index in chars.indices) {
            var code = text[index].code
            // Codes below 33 (space and control characters) and above 127 are copied unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = IntOps.shiftMod(code, -33, 2, 94)
                // A negative result is lifted by one 94 step, e.g. -2 becomes 92 and the output
                // code is 125.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    // Same range mapping as above, using the opposite offset.
    private fun decodeShiftText(text: String): String {
        val chars = CharArray(text.length)
        for (index in chars.indices) {
            var code = text[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharShift.shift(code, -33, -2, 94)
                // Same wrap as in decodeOffsetText: a result of -5 becomes 89, giving code 122.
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
     * The extra keys below are the names parseIntent reads; a caller must put extras under these
     * same keys for the values to arrive.
     */
    companion object {
        val extraSessionId = MediaHelper.decodeText("MG[aVCTIGVaWKF")
        val extraAutoAnswer = MediaHelper.decodeText("MG[aKUaKPEQOKPI")
        val extraTimeoutSeconds = MediaHelper.decodeText("MG[aTCVG")
        val extraPeerName = MediaHelper.decodeText("MG[aEJCPPGNaKF")
        val extraRoomName = MediaHelper.decodeText("MG[aCIQTCaVQMGP")
        val extraSpeakerOn = MediaHelper.decodeText("MG[aKUaGPQWIJ")
        val extraChannelTag = MediaHelper.decodeText("MG[aECNNaHTQO")
        val extraStartTime = MediaHelper.decodeText("MG[aTGSWGUVaECNNaVKOG")
        val extraCallInfo = MediaHelper.decodeText("MG[aECNNaGZVTCaKPHQ")
        val extraTransfer = MediaHelper.decodeText("MG[aECNNavtcpuhgt")
        val extraCallerType = MediaHelper.decodeText("MG[aUKIPCN")
        val extraVideoEnabled = MediaHelper.decodeText("QPNKPGaUVCVWU")
        val extraCallId = MediaHelper.decodeText("MG[aECNNaEQFG")
        val extraFlags = MediaHelper.decodeText("MG[aTGVT[UGE")
        val extraDeviceId = MediaHelper.decodeText("MG[aECNNaFCVC")
        val extraRequestMode = MediaHelper.decodeText("MG[aFKCNQIaYCKVaUGEQPF")
        val extraLaunchSource = MediaHelper.decodeText("MG[aHTGGaIKHV")

        /**
         * Taken from BaseCallActivity itself in the companion, so every subclass logs under the
         * base class name.
         */
        val tagName = BaseCallActivity::class.java.simpleName
        val sceneKey = MediaHelper.decodeText("pgyaecnn")
        /**
         * Compared with currentScene() in finish to decide whether the end-of-call notifications
         * run.
         */
        val expectedSceneKey = MediaHelper.decodeText("pgyaecnn")
    }
    lateinit var roomName: String
    lateinit var peerName: String
    var channelTag: String? = null
    var timeoutSeconds = 0
    var requestCode = 0
    /**
     * Nullable, but parseIntent's getIntExtra default of 0 makes it non-null once parsing has run.
     */
    var requestMode: Int? = null
    var autoAnswer = false
    var callId = -1
    var permissionDialog: Dialog? = null
    var acceptCode = false
    var speakerOn = false
    var callType = CallType.VIDEO
    var sessionId: String? = null
    var callInfo = CallExtraInfo(callType)
    /**
     * -1 marks a call whose start-time extra was absent.
     */
    var startTime: Long = -1
    /**
     * Set only on the parseIntent path that passes the session check.
     */
    lateinit var scenePolicy: CallLabel

}
