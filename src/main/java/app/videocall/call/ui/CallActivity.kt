/*
 * Hosts a call screen: startCall in the companion collects the call data into an Intent and
 * launches this activity, which then adds a CallFragment and hands back presses, activity results,
 * new intents and one permission request code to that fragment's client or engine. The shared
 * callInProgress flag links both sides: startCall clears it before launching, onDestroy sets it
 * again, and finishIfNeeded closes the screen while it is set or when no user is logged in. A
 * sticky bus subscriber stores the session id of a cancelled call, so finishIfNeeded also closes
 * when that id equals peerName. On API 26 translucent windows the orientation is reset in onCreate
 * and later orientation requests are dropped.
 */
package app.videocall.call.ui

import app.analytics.EventReporter2
import app.call.state.CallState
import app.gift6.AppStatusChecker
import app.callback3.BaseCallActivity
import app.core3.CallScene
import app.core3.CallStatus
import app.core3.CallType
import app.call.model.CallRecord
import app.call.model.CallUserRecord
import call.ui2.CallFragment
import app.ui4.ActivityStack
import app.ui4.AppLog
import app.live.feature.TaggedEntry
import app.live.ui.LiveRoomController
import app.log.Reporter
import app.log.Untracked
import app.monitor.CallClientState
import app.monitor.NetworkState
import app.status2.UserSessionManager
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.CallData
import com.meldedor.videocall.lib_commons.model.CallExtraInfo
import com.meldedor.videocall.lib_commons.model.CallUser
import app.internal.c4
import org.greenrobot.eventbus.ThreadMode

@Untracked
class CallActivity : BaseCallActivity() {
    /**
     * Session id from the latest CallRecord with Cancel status, written by registerMsg and
     * compared with peerName in finishIfNeeded; each new Cancel record overwrites it.
     */
    var cancelReason: String? = null
    /**
     * Read once when the instance is constructed; getTagName returns this captured value, not a
     * fresh sceneKey.
     */
    val pageTag = sceneKey
    /**
     * Assigned in initViews and null before that, so each forwarding method uses safe calls and
     * does nothing until the fragment exists.
     */
    var callFragment: CallFragment? = null

    override fun getTagName(): String = pageTag
    override fun getLayoutRes(): Int = R.layout.dbn
    override fun isSpecialHost(): Boolean {
        return true
    }
    override fun handleLogout() {

    }

    override fun onPermissionsGranted(requestCode: Int, perms: ArrayList<*>) {
        super.onPermissionsGranted(requestCode, perms)
        AppLog.info("call_a_z_aWF4j8M433c4l", "dq-call onPermissionsGranted")
        // Only request code 1366 refreshes the engine's permission state; any other code reaches
        // only the base class and the log.
        if (1366 == requestCode) {
            callFragment?.callEngine?.updatePermissionState()
        }
    }

    override fun getDefaultTabIndex(): Int {
        // Audio calls get 23, every other call type gets 24.
        return if (callType == CallType.AUDIO) {
            23
        } else {
            24
        }
    }

    override fun initViews() {
        AppStatusChecker.checked = false
        // The fragment transaction is committed before finishIfNeeded runs, so it is queued even
        // when the screen closes at once; commit is asynchronous, so the fragment is not yet
        // attached when this block returns.
        callFragment = CallFragment().also {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.iev, it, CallFragment::class.java.simpleName)
            transaction.commit()
        }
        // The funnel event with ext0 11 is sent only when finishIfNeeded returns true; a close
        // caused solely by a matching cancel id returns false and reports nothing here.
        if (this.finishIfNeeded()) {
            val delegate = EventReporter2("call_funnel")
            delegate.putParam("ext0", "11")
            delegate.putParam("chat_id", peerName)
            delegate.putParam("call_tag_id", callInfo.callTagId)
            EventReporter2.sendDefault(delegate, false, 0x2 or 0x1)
        }
    }

    fun finishIfNeeded(): Boolean {
        var delegate: EventReporter2
        // Worked cases: callInProgress true gives true whatever the login state; false with a
        // logged-in user gives false; false while logged out gives true.
        val flag = if (!callInProgress) {
            !UserSessionManager.isLoggedIn()
        } else {
            true
        }
        if (flag) {
            delegate = EventReporter2("need_finish")
            delegate.putParam("chat_id", peerName)
            delegate.putParam("is_incoming", autoAnswer.toString())
            delegate.putParam("call_tag_id", callInfo.callTagId)
            EventReporter2.sendDefault(delegate, false, 0x2 or 0x1)
        }
        // A null peerName never matches, even when cancelReason is also null.
        val flag2 = peerName != null && peerName == this.cancelReason
        if (flag2) {
            delegate = EventReporter2("receive_cancel_channelId_close")
            delegate.putParam("cancel_chat_id", peerName)
            delegate.putParam("is_incoming", autoAnswer.toString())
            delegate.putParam("call_tag_id", callInfo.callTagId)
            EventReporter2.sendDefault(delegate, false, 0x2 or 0x1)
        }
        // Either reason alone closes the screen, and each reason has already sent its own event
        // above.
        if (flag || flag2) {
            finish()
        }
        // Only the first reason is returned, so callers cannot tell a cancel-id close from a
        // screen that stays open.
        return flag
    }

    override fun finish() {
        AppLog.info("call_a_z_aWF4j8M433c4l", "finish isFinishing=${this.isFinishing()}")
        // The log line is written on every call, but the guard lets repeated calls, such as from
        // both initViews and onPostSetup, finish the activity once.
        if (!this.isFinishing()) {
            super.finish()
        }
    }

    override fun onPostSetup() {
        super.onPostSetup()
        // Runs the same checks again after setup, so a cancelReason or callInProgress value that
        // changed since initViews is seen here.
        this.finishIfNeeded()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callFragment?.callClient?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // super is not called, so the back key does not close the activity by itself; the call
        // client decides what back does.
        callFragment?.callClient?.onBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //NOTE：API 26 上的半透明Activity，通过反射把屏幕方向重置为未指定
        if ((Build.VERSION.SDK_INT == 26) && ActivityStack.isTranslucentActivity(this)) {
            // Any reflection failure is caught and printed, and super.onCreate still runs below.
            try {
                //NOTE: 解码反射用的字段名
                val decodeChars = CharArray(13)
                for (index in 0 until 13) {
                    // Characters in the range 33 to 126 move two places back and wrap from the
                    // bottom to the top, so code 33 becomes 125; characters outside that range
                    // pass through unchanged.
                    var charCode = "oCevkxkv{Kphq"[index].code
                    if (charCode <= 127 && charCode >= 33) {
                        var shifted = (charCode - 33 - 2) % 94
                        if (shifted < 0) {
                            shifted += 94
                        }
                        charCode = shifted + 33
                    }
                    decodeChars[index] = charCode.toChar()
                }
                val declaredField = android.app.Activity::class.java.getDeclaredField(String(decodeChars))
                // Access is opened only for this write and closed again afterwards.
                declaredField.isAccessible = true
                (declaredField[this] as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                declaredField.isAccessible = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The orientation is reset before super.onCreate so the base setup sees the unspecified
        // value.
        super.onCreate(savedInstanceState)
        CallClientState.activityName = CallActivity::class.java.getName()
    }

    override fun onDestroy() {
        // Set before super.onDestroy, so any later finishIfNeeded closes a CallActivity until
        // startCall clears the flag again.
        callInProgress = true
        super.onDestroy()
        AppLog.info("call_a_z_aWF4j8M433c4l", "activity destroy")
        // Only non-anchor users hide the live room views; a missing LiveRoomController
        // implementation throws IllegalStateException here instead of being skipped.
        if (!UserSessionManager.isAnchorUser()) {
            (AppJoint.service<LiveRoomController>(LiveRoomController::class.java)
                ?: throw IllegalStateException("Need impl ${LiveRoomController::class.java.getName()} interface")).hideAll()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        callFragment?.callClient?.handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        AppLog.info("call_a_z_aWF4j8M433c4l", "dq-call onPause")
    }

    override fun onResume() {
        super.onResume()
        AppLog.info("call_a_z_aWF4j8M433c4l", "dq-call onResume,handleResumeCamera")
    }

    @EventSubscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun registerMsg(callStatus: CallRecord) {
        // Only Cancel changes state; Error only logs and every other status is ignored.
        when (callStatus.status) {
            CallStatus.Cancel -> {
                cancelReason = callStatus.sessionId
            }

            CallStatus.Error -> {
                AppLog.info("call_a_z_aWF4j8M433c4l", "call oppsite end")
            }
            else -> {}
        }
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // API 26 上的半透明Activity忽略方向设置
        if (Build.VERSION.SDK_INT == 26 && ActivityStack.isTranslucentActivity(this)) {
            // Returning before super drops the request entirely on these devices.
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    companion object CallStarter {
        /**
         * Exposed as a static field for Java callers; it starts true, so a CallActivity created
         * without startCall closes itself in finishIfNeeded.
         */
        @JvmField
        var callInProgress = true

        fun startCall(
            context: ContextWrapper,
            autoAnswer: Boolean,
            callUser: CallUser,
            channelTag: String?,
            callStatus: CallData,
            callInfo: CallExtraInfo,
            isFromCallEnd: Boolean = false
        ) {
            var intent: Intent
            // A fake call returns before anything else, so callInProgress stays as it was and
            // nothing is reported or launched.
            if (FakeCallActivity.isActive || ActivityStack.currentActivity is FakeCallActivity) {
                AppLog.info("call_a_z_aWF4j8M433c4l", "dq-call,is fake call,return call")
                return
            }
            // Cleared before the launch so the new activity's finishIfNeeded does not close it on
            // its own.
            callInProgress = false
            Reporter.log(CallUserRecord(callUser, callInfo, autoAnswer))
            Reporter.log(TaggedEntry(0x1056))
            // The agent id is used only when c4.isAnchorOrInterviewee() is false and the transfer reports an agent. A
            // null agentId gives a null target.
            val sessionId: String? = if (!c4.isAnchorOrInterviewee() && callInfo.transfer?.isAgentExist() == true) {
                callInfo.transfer?.agentId
            } else {
                callUser.uid
            }
            val channelId0 = callStatus.channelId
            val agoraToken0: String = callStatus.agoraToken ?: ""
            val displayRate0: Int = callStatus.displayRate
            val servTime0: Long = callStatus.servTime
            val isAllow2Call0: Boolean = callStatus.isAllow2Call
            val signal0: Int = callStatus.signal
            // Any nonzero onlineStatus, such as 2 or -1, becomes true; only 0 gives false.
            val callBackonlineStatus: Boolean = callStatus.onlineStatus != 0
            val code0: Int = callStatus.code
            val retrySec0: Int = callStatus.retrySec
            val freeGift0 = callStatus.freeGift
            val delegate = EventReporter2("call_new_start")
            delegate.putParam("call_tag_id", callInfo.callTagId.toString())
            delegate.putParam("chat_id", channelId0)
            delegate.putParam("scene", callInfo.callScene.toString())
            // With no transfer, the safe call yields null and toString sends the text null.
            delegate.putParam("anchor_id", (callInfo.transfer?.anchorId).toString())
            delegate.putParam("target_uid", sessionId)
            delegate.putParam("is_incoming", autoAnswer.toString())
            EventReporter2.sendDefault(delegate, false, 0x2 or 0x1)
            intent = Intent()
            var finalContext: Context = context
            // A non-Activity context prefers the top non-PiP
            // activity and adds a new task only when none exists.
            if (c4.isAnchorOrInterviewee()) {
                // In this branch the given context is used as is, even when it is an Activity, and
                // a new task is always requested.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            } else if (context !is Activity) {
                val topActivity = ActivityStack.findTopActivityNotInPip(true)
                if (topActivity != null) {
                    finalContext = topActivity
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            if (!isFromCallEnd) {
                // With FLAG_ACTIVITY_SINGLE_TOP a CallActivity already on top receives
                // onNewIntent, which is forwarded to callClient.handleIntent.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            intent.setClass(finalContext, CallActivity::class.java)
            intent.putExtra(BaseCallActivity.extraAutoAnswer, autoAnswer)
            intent.putExtra(BaseCallActivity.extraSessionId, sessionId)
            intent.putExtra(BaseCallActivity.extraPeerName, channelId0)
            intent.putExtra(BaseCallActivity.extraRoomName, agoraToken0)
            intent.putExtra(BaseCallActivity.extraTimeoutSeconds, displayRate0)
            intent.putExtra(BaseCallActivity.extraStartTime, servTime0)
            intent.putExtra(BaseCallActivity.extraSpeakerOn, isAllow2Call0)
            intent.putExtra(BaseCallActivity.extraChannelTag, channelTag)
            intent.putExtra(BaseCallActivity.extraCallInfo, callInfo)
            intent.putExtra(BaseCallActivity.extraCallerType, signal0)
            intent.putExtra(BaseCallActivity.extraVideoEnabled, callBackonlineStatus)
            intent.putExtra(BaseCallActivity.extraCallId, code0)
            intent.putExtra(BaseCallActivity.extraFlags, retrySec0)
            intent.putExtra(BaseCallActivity.extraLaunchSource, freeGift0)
            intent.putExtra(BaseCallActivity.extraDeviceId, callStatus)
            intent.putExtra(BaseCallActivity.extraRequestMode, 0)
            finalContext.startActivity(intent)
            // The transition is removed only for CallBack calls started from an Activity, since
            // overridePendingTransition needs one.
            if (callInfo.callScene == CallScene.CallBack && finalContext is Activity) {
                finalContext.overridePendingTransition(0, 0)
            }
            NetworkState.Holder.instance
            AppLog.info(
                "call_a_z_aWF4j8M433c4l",
                "startCall channelId:$channelId0,callFrom=$channelTag,isFromCallEnd=$isFromCallEnd"
            )
        }

    }
}
