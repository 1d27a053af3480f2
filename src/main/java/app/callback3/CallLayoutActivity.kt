/*
 * Runs a call screen that binds its own layout views, switches between audio and video panels and
 * shows a low-balance warning. initConfig checks that a session id and peer name are present and
 * that a required flag extra is true, finishing otherwise. It then reads the call info, speaker
 * and timeout values. onPostSetup sets window flags, checks permissions and shows the views that
 * match the call type. finish always stops online-status observation, marks the call inactive,
 * restarts the coin job, posts CallEndEvent and runs the AppState listeners. Permission callbacks
 * and onRestart feed back into checkPermissions.
 */
package app.callback3

import android.animation.ObjectAnimator
import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.call.labels.AutoCallLabel
import app.call.labels.CallLabel
import app.call.labels.VideoCallLabel
import app.call.model.LowBalanceEvent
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
import app.status2.CoinRefreshTask
import app.status2.CoinRepository
import app.telemetry2.ReportSender
import app.ui.base.BaseActivity
import app.ui4.AppLog
import app.ui4.DensityUtil
import app.ui4.UiTask
import app.status2.UserSessionManager
import listener.ActivityDismissListener as DismissListener
import call.ui.CallPanel
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.CallExtraInfo
import com.meldedor.videocall.lib_commons.model.Transfer
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.internal.c4
import numeric.IntOps
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionHelper
import unnamed.CharShift
import kotlinx.coroutines.launch

@Untracked
abstract class CallLayoutActivity : BaseActivity(), PermissionHelper.Callback {

    /**
     * Final, so subclasses share this one layout and the view ids that bindViews looks up in it.
     */
    final override fun getLayoutRes(): Int {
        return R.layout.d3s
    }

    override fun initViews() {
        bindViews()
    }

    private fun bindViews() {
        findViewById<FrameLayout>(R.id.j5v)
        findViewById<ImageView>(R.id.jcq)
        // Each view field may end up null if the layout lacks the id, which is why later uses go
        // through ?.
        audioOnlyView = findViewById(R.id.ip7)
        videoOverlay = findViewById(R.id.iiy)
        videoView = findViewById(R.id.ir3)
        balanceText = findViewById(R.id.kw2)
        warningText = findViewById(R.id.khv)
        coinIcon = findViewById(R.id.jfq)
        AppStatusChecker.checked = false

    }

    final override fun onInitViews() {
    }

    /**
     * Checks proceed in order: a missing session id or peer name finishes first. Otherwise the
     * call info and scene label are read and the required flag decides whether to finish. Only
     * when the flag is true are speaker and timeout read. super.initConfig runs on every path,
     * including after finish.
     */
    override fun initConfig(view: View) {
        sessionId = intent?.getStringExtra(extraSessionId)
        peerName = intent?.getStringExtra(extraPeerName)
        intent?.getStringExtra(extraRoomName)
        if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(peerName)) {
            finish()
        } else {
            callInfo = intent?.getParcelableExtra(extraCallInfo) ?: CallExtraInfo(CallType.VIDEO)
            intent?.getParcelableExtra<Transfer>(extraTransfer)
            callType = callInfo.callType
            // CallScene.AutoCall maps to VideoCallLabel and every other scene to AutoCallLabel;
            // scenePolicy stays uninitialized when the first check finishes.
            scenePolicy = when(callInfo.callScene) {
                CallScene.AutoCall -> {
                    VideoCallLabel()
                } else -> AutoCallLabel()
            }

            // `== true` turns a null intent into false, so a missing intent finishes the screen.
            this.requireCallFlag = intent?.getBooleanExtra(extraRequireFlag, false) == true
            if (!requireCallFlag) {
                finish()
            } else {
                this.speakerOn = intent?.getBooleanExtra(extraSpeakerOn, false) == true
                // Falls back to 30 both when the extra is absent and when the intent is null.
                this.timeoutSeconds = intent?.getIntExtra(extraTimeoutSeconds, 30) ?: 30
                intent?.getStringExtra(extraChannelTag)
                intent?.getLongExtra(extraStartTime, -1)
            }
        }
        super.initConfig(view)
    }

    override fun onPostSetup() {
        // Keeps the screen on and shows the call over the lock screen, turning the display on.
        this.window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
        )
        // Non-VIP users get FLAG_SECURE, which blocks screenshots and screen recording of the
        // window.
        if (!UserSessionManager.isVip()) {
            this.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        checkPermissions()
        // Audio calls show only the audio view and hide both video views; any other call type does
        // the reverse.
        if (callType == CallType.AUDIO) {
            audioOnlyView?.visibility = View.VISIBLE
            videoView?.visibility = View.GONE
            videoOverlay?.visibility = View.GONE
        } else {
            audioOnlyView?.visibility = View.GONE
            videoView?.visibility = View.VISIBLE
            videoOverlay?.visibility = View.VISIBLE
        }
    }

    override fun onSetupListeners() {
        stateHolder.observeOnlineStatus(true)
    }

    abstract fun handleLogout()

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        handleLogout()
    }

    /**
     * Unlike a scene-gated cleanup, every step here runs on each finish: stop observing, mark the
     * call inactive, replace the coin job, post CallEndEvent and run the listeners.
     */
    final override fun finish() {
        super.finish()
        stateHolder.observeOnlineStatus(false)
        NetworkState.Holder.instance.setCallActive(
            MediaHelper.decodeText("EcnnaqpFguvtq{"), callInfo.callTagId ?: MediaHelper.decodeText(""), false
        )
        // Cancelling before relaunching keeps a single coin refresh job in CoinRepository.coinJob.
        CoinRepository.coinJob?.cancel(null)
        CoinRepository.coinJob = GlobalScope.launch(block = CoinRefreshTask(null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
        EventDispatcher.post(CallEndEvent())
        // Listeners run synchronously in list order after CallEndEvent is posted.
        for (task in AppState.listeners) {
            task.execute()
        }
    }

    /**
     * Delivered on the main thread, so showBalanceWarning can change views directly.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onBalanceNotEnough(event: LowBalanceEvent) {
        showBalanceWarning()
    }

    private fun showBalanceWarning() {
        // Video calls use balanceText and other call types use warningText; if the chosen view is
        // null, nothing happens at all.
        val view = if(callType == CallType.VIDEO) balanceText else warningText
        view?.apply {
            this.setText(R.string.oxz)
            this.visibility = View.VISIBLE
            // UiTask is posted on the view itself to run 8000 ms (8 s) after the warning appears.
            this.postDelayed(UiTask(this, 13), 8000)
            // The coin icon appears only when c4.isAnchorOrInterviewee() returns false.
            if (!c4.isAnchorOrInterviewee()) {
                try {
                    coinIcon?.visibility = View.VISIBLE
                    coinIcon?.apply {
                        // The icon property animates from the negated pixel value of 68 dp to 0;
                        // e.g. if dpToPx gives 136, the start value is -136f.
                        ObjectAnimator.ofFloat(
                            this,
                            decodeOffsetText("vtcpuncvkqpZ"),
                            -DensityUtil.dpToPx(this@CallLayoutActivity, 68f).toFloat(),
                            0f
                        ).apply {
                            // 500 ms is the length of the animation.
                            duration = 500
                            start()
                        }
                    }
                } catch (e: Exception) {
                    AppLog.logInfo(tagName, decodeOffsetText("uetqnn keqp gzegrvkqp"))
                }
            }
        }
    }

    /**
     * Subclasses provide this; nothing in this class calls it.
     */
    abstract fun dismissCallUi()

    final override fun onRestart() {
        super.onRestart()
        // On return to the activity, permissions are re-checked only when isWideLayout is set.
        if (PermissionDialogs.isWideLayout) {
            checkPermissions()
        }
    }

    final override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // 1366 is the request code used in checkPermissions, so only that request is reported and
        // retried.
        if (1366 == requestCode) {
            ReportSender.reportResult(MediaHelper.decodeText("KpEcnn"), MediaHelper.decodeText("Fgpkgf"))
            if (PermissionDialogs.isWideLayout) {
                checkPermissions()
            }
        }
    }

    final override fun onPermissionsGranted(requestCode: Int, perms: ArrayList<*>) {
        if (1366 == requestCode) {
            ReportSender.reportResult(MediaHelper.decodeText("KpEcnn"), MediaHelper.decodeText("Itcpvgf"))
        }
    }

    /**
     * The result goes to PermissionHelper with this activity as the callback after the framework's
     * own handling.
     */
    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.handleResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Final and empty, so back presses are ignored in every subclass.
     */
    final override fun onBackPressed() {
    }

    final override fun onResume() {
        super.onResume()
        // Resets the shared isStarting flag each time the call screen resumes.
        PayLauncher.isStarting.set(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLog.logInfo(tagName, decodeShiftText("fguvtq{ ecnn"))
    }

    fun checkPermissions() {
        // Audio calls request one permission; any other call type requests two.
        val perms = if (callType == CallType.AUDIO) {
            arrayOf(decodeOffsetText("cpftqkf0rgtokuukqp0TGEQTFaCWFKQ"))
        } else {
            arrayOf(
                MediaHelper.decodeText("cpftqkf0rgtokuukqp0TGEQTFaCWFKQ"),
                MediaHelper.decodeText("cpftqkf0rgtokuukqp0ECOGTC")
            )
        }
        if (!PermissionDialogs.hasAllPermissions(perms)) {
            // An early return while a dialog is showing keeps repeated checks from opening a
            // second one.
            if (permissionDialog?.isShowing == true) {
                return
            }
            val dialog = PermissionDialogs.showPermissionDialog(this, perms, 1366)
            permissionDialog = dialog
            dialog.setOnCancelListener(DialogCancelListener())
            permissionDialog?.setOnDismissListener(DismissListener(this, 6))
            ReportSender.reportRecording(decodeOffsetText("KpEcnn"))
        } else {
            // With all permissions granted, any open dialog from an earlier check is closed; a
            // null dialog makes this a no-op.
            permissionDialog?.dismiss()
        }
    }

    // Shifts printable ASCII characters (33..127) within a 94-character range; others pass through.
    private fun decodeOffsetText(text: String): String {
        val chars = CharArray(text.length)
        for (index in chars.indices) {
            var code = text[index].code
            // Characters outside 33..127, such as space, are copied unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = IntOps.shiftMod(code, -33, 2, 94)
                // One 94 step lifts a negative result, e.g. -3 becomes 91 and the code becomes
                // 124.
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
                // Same wrap rule: -1 becomes 93, giving code 126.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    companion object {
        val extraSessionId = MediaHelper.decodeText("MG[aVCTIGVaWKF")
        /**
         * initConfig reads this key into requireCallFlag; a false or missing value finishes the
         * screen.
         */
        val extraRequireFlag = MediaHelper.decodeText("MG[aKUaKPEQOKPI")
        val extraTimeoutSeconds = MediaHelper.decodeText("MG[aTCVG")
        val extraHint = MediaHelper.decodeText("MG[aJQXGTaXKFGQ")
        val extraPeerName = MediaHelper.decodeText("MG[aEJCPPGNaKF")
        val extraRoomName = MediaHelper.decodeText("MG[aCIQTCaVQMGP")
        val extraSpeakerOn = MediaHelper.decodeText("MG[aKUaGPQWIJ")
        val extraChannelTag = MediaHelper.decodeText("MG[aECNNaHTQO")
        val extraStartTime = MediaHelper.decodeText("MG[aTGSWGUVaECNNaVKOG")
        val extraCallInfo = MediaHelper.decodeText("MG[aECNNaGZVTCaKPHQ")
        val extraTransfer = MediaHelper.decodeText("MG[aECNNavtcpuhgt")
        /**
         * Taken from CallLayoutActivity in the companion, so subclasses log under this name.
         */
        val tagName = CallLayoutActivity::class.java.simpleName
    }
    val stateHolder = LoginStateObserver {  }
    var permissionDialog: Dialog? = null
    var sessionId: String? = null
    /**
     * Stays false unless the session id and peer name are both present, since it is read only
     * after that check passes.
     */
    var requireCallFlag = false
    var speakerOn = false
    var timeoutSeconds = 0
    var callType = CallType.VIDEO
    var peerName: String? = null
    var callInfo = CallExtraInfo(callType)
    var balanceState: CallPanel? = null
    var videoOverlay: View? = null
    var audioOnlyView: View? = null
    var videoView: View? = null
    var balanceText: TextView? = null
    var warningText: TextView? = null
    var coinIcon: ImageView? = null
    lateinit var scenePolicy: CallLabel
}
