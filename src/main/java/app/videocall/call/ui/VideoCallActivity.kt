/*
 * Runs the video call screen on top of CallLayoutActivity, with a CallController ViewModel holding
 * the call state. initViews copies the activity's session values into the ViewModel, and
 * onPostSetup builds a CallControlView around the root view and restarts the ViewModel's timeout
 * task. The page finishes when the ViewModel signals onFinished or endCallEvent fires. On destroy,
 * ringing and timers stop only when the activity is not just being recreated.
 */
package app.videocall.call.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventReporter2
import app.call4.CallController
import app.callback3.CallLayoutActivity
import app.core3.CallEndReason
import app.ui4.AppLog
import com.meldedor.videocall.R
import com.meldedor.videocall.thirdlib.agora_ui.ui.CallControlView

class VideoCallActivity : CallLayoutActivity() {

    private var viewModel: CallController? = null

    override fun getDefaultTabIndex(): Int {
        return 8
    }

    override fun isSpecialHost(): Boolean {
        return true
    }

    override fun initViews() {
        super.initViews()
        // ViewModelProvider returns the same CallController across configuration changes, so the
        // assignments below overwrite its fields on each recreation.
        viewModel = ViewModelProvider(this)[CallController::class.java]
        // The callback is reassigned on every creation, so it always finishes the current activity
        // instance.
        viewModel?.onFinished = {
            AppLog.logInfo(TAG, "finish page bcs model")
            finish()
        }

        //存储数据到viewmode,可以全局保存
        viewModel?.apply {
            // Null sessionId and peerName are stored as empty strings, so these ViewModel fields
            // never receive null.
            this.onMuteChanged = this@VideoCallActivity.sessionId.orEmpty()
            this.getSessionInfo = this@VideoCallActivity.peerName.orEmpty()
            this.isConnected = this@VideoCallActivity.requireCallFlag
            this.isAccepted = this@VideoCallActivity.speakerOn
            this.extraInfo = callInfo
            this.extraTag = String()
        }

        // The show event is skipped when sessionId is null and is sent again after each
        // recreation.
        sessionId?.let { callerId ->
            EventReporter2("server_call_show").apply {
                putParam("target_uid", callerId)
            }.send()
        }
    }

    override fun onSetupListeners() {
        super.onSetupListeners()
        // Observing with this activity as owner ties the observer to its lifecycle.
        viewModel?.endCallEvent?.observe(this) { dismissCallUi() }
    }

    override fun onPostSetup() {
        super.onPostSetup()
        // CallControlView is built only when both the root view and sessionId exist. Otherwise
        // balanceState is left as it was, and later safe calls on it do nothing.
        findViewById<View>(R.id.j5v)?.let { rootView ->
            sessionId?.let { uid ->
                AppLog.logInfo(TAG, "video ui init").also {
                    balanceState = CallControlView(
                        this@VideoCallActivity,
                        rootView,
                        timeoutSeconds,
                        uid,
                        peerName,
                        viewModel,
                        scenePolicy
                    )
                }
                AppLog.logInfo(TAG, "call ui show")
                viewModel?.apply {
                    // After a configuration change the ViewModel's timeout task is still queued;
                    // it is taken off first so only one tick chain runs.
                    mainHandler.removeCallbacks(timeoutRunnable)
                    mainHandler.post(timeoutRunnable)
                }
                // When requireCallFlag is true, only the peer name is shown as the title;
                // otherwise the control view is shown.
                if (requireCallFlag) {
                    balanceState?.setTitle(peerName)
                } else {
                    balanceState?.show()
                }
            }
        }
    }

    override fun dismissCallUi() {
        finish()
    }

    override fun handleLogout() {
        viewModel?.endCall(CallEndReason.AccountLogout, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to the control view, which acts on the request and result
        // codes.
        balanceState?.onProgress(requestCode, resultCode)
    }

    override fun onDestroy() {
        // Ringing and timers are stopped only when the activity is not being recreated, because
        // the ViewModel keeps the call alive across a configuration change.
        if (!isChangingConfigurations) {
            viewModel?.stopRingingAndTimers()
        }
        super.onDestroy()
        AppLog.logInfo(TAG, "activity destroy")
        // Releases the control view after the base class has finished its own teardown.
        balanceState?.onDestroy()
    }

    private companion object {
        private val TAG = "w_ddqM3i_h7MiS4b3n"
    }
}
