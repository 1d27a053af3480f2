package app.call.session2

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.account4.UserRepository
import app.analytics.EventReporter2
import app.api.CallService
import app.core3.CallScene
import app.core3.CallType
import app.dialogs.PermissionDialogs
import app.model3.TextHolder
import app.net3.ServiceFactory
import app.status2.UserSessionManager
import app.text3.EmptyHolder
import app.ui4.AppLog
import app.ui4.ToastUtil
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.CallData
import com.meldedor.videocall.lib_commons.model.CallExtraInfo
import com.meldedor.videocall.lib_commons.model.CallUser
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.netease.nim.base.common.util.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Outgoing calls. A call starts when CallGuard lets it, the network is up and the camera and
 * microphone may be used; the server is then asked for a channel (connection/connection_verify),
 * the callee is looked up and CallActivity opens through CallLaunchCoroutine.
 *
 * The trailing Int of the entry points is the callers' default mask. Every defaulted argument is
 * already passed as its default value, so the mask is not read.
 */
object CallManager {

    private const val TAG = "CallManager"

    /** Request code of the camera and microphone request that a refused call asks for. */
    private const val PERMISSION_REQUEST_CODE = 0x1001

    /** A callee lookup is tried this many times, one second apart. */
    private const val USER_LOOKUP_TRIES = 3

    /** Uids with a call request in flight. */
    private val callingUids = HashSet<String>()

    /** True while a call request is in flight, from launchCall until updateCallState ends it. */
    @JvmStatic
    var isCalling: Boolean = false
        private set

    @JvmStatic
    fun startCall(
        activity: ComponentActivity,
        targetUid: String,
        callType: CallType? = null,
        eventScene: EventScene,
        callScene: CallScene? = null,
        callback: StartCallCallback? = null,
        startTime: Long = 0L,
        anchorTag: String? = null,
        mask: Int = 0,
    ) = startCallFull(activity, targetUid, callType, eventScene, callScene, callback, startTime, anchorTag, false, null, 0, mask)

    /** The full form under the short name. */
    @JvmStatic
    fun startCall(
        activity: ComponentActivity, targetUid: String, callType: CallType?, eventScene: EventScene,
        callScene: CallScene?, callback: StartCallCallback?, startTime: Long, anchorTag: String?,
        canExperienceCall: Boolean, extraData: String?, attempt: Int, mask: Int,
    ) = startCallFull(activity, targetUid, callType, eventScene, callScene, callback, startTime, anchorTag, canExperienceCall, extraData, attempt, mask)

    /**
     * [fromStep] is the scene the call starts from. A refused start reports false to [callback] and
     * changes nothing; after the permission check JoinCallAction goes on with the result.
     */
    @JvmStatic
    fun startCallFull(
        activity: ComponentActivity,
        targetUid: String,
        callType: CallType? = null,
        fromStep: EventScene,
        callScene: CallScene? = null,
        callback: StartCallCallback? = null,
        startTime: Long = 0L,
        anchorTag: String? = null,
        canExperienceCall: Boolean = false,
        extraData: String? = null,
        attempt: Int = 0,
        mask: Int = 0,
    ) {
        if (!CallGuard.canStartCall()) {
            callback?.onResult(false)
            return
        }
        if (!NetworkUtil.isNetAvailable(activity)) {
            ToastUtil.show(R.string.hlp)
            callback?.onResult(false)
            return
        }
        val user = TextHolder(targetUid)
        activity.lifecycleScope.launch {
            val granted = checkCallPermission(activity, fromStep, user, callType, callScene, startTime)
            JoinCallAction(
                activity, targetUid, callType ?: CallType.VIDEO, user, callScene, fromStep, anchorTag ?: "",
                startTime, callback, EmptyHolder.text, canExperienceCall, extraData ?: "", attempt
            ).invoke(granted)
        }
    }

    /**
     * True when the call may use what it needs: the microphone for an audio call, the camera as
     * well for a video call. Otherwise the app's permission dialog asks for them and the call does
     * not start.
     */
    @JvmStatic
    suspend fun checkCallPermission(
        activity: ComponentActivity?,
        scene: EventScene?,
        session: TextHolder?,
        callType: CallType?,
        callScene: CallScene?,
        startTime: Long,
    ): Boolean {
        val permissions = if (callType == CallType.AUDIO) {
            arrayOf(Manifest.permission.RECORD_AUDIO)
        } else {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        }
        if (PermissionDialogs.hasAllPermissions(permissions)) return true
        if (activity != null) PermissionDialogs.showPermissionDialog(activity, permissions, PERMISSION_REQUEST_CODE)
        return false
    }

    /**
     * Sends the call request and, when the server allows it, opens the call screen. [callback]
     * hears true once CallActivity is launched and false when the request fails or is refused.
     */
    @JvmStatic
    fun launchCall(
        activity: ComponentActivity,
        targetUid: String,
        videoUrl: String?,
        callType: CallType,
        user: TextHolder,
        callScene: CallScene?,
        eventScene: EventScene,
        anchorTag: String,
        startTime: Long,
        callback: StartCallCallback?,
        callFrom: String,
        canExperienceCall: Boolean,
        extraData: String,
        attempt: Int,
    ) {
        updateCallState(user.text, true)
        activity.lifecycleScope.launch {
            val started = connectCall(activity, targetUid, videoUrl, callType, user, callScene, eventScene, anchorTag, callback, canExperienceCall)
            if (!started) {
                reportCallEvent(extraData, targetUid, eventScene, callScene, attempt.toString(), user)
            }
        }
    }

    /**
     * Asks for the channel and opens CallActivity with it. The request state of [user] ends here
     * either way; the result says whether the call screen was launched.
     */
    @JvmStatic
    suspend fun connectCall(
        activity: ComponentActivity?,
        targetUid: String?,
        videoUrl: String?,
        callType: CallType?,
        user: TextHolder?,
        callScene: CallScene?,
        eventScene: EventScene?,
        anchorTag: String?,
        callback: StartCallCallback?,
        canExperienceCall: Boolean,
    ): Boolean {
        val uid = targetUid ?: user?.text ?: ""
        val type = callType ?: CallType.VIDEO
        val data = requestCall(type, "", type == CallType.VIDEO, eventScene?.sceneCode, user ?: TextHolder(uid), callScene, canExperienceCall, videoUrl, anchorTag)
        updateCallState(uid, false)
        // A missing answer or a refusal ends here: no call screen, false to the callback.
        if (data == null || !data.isAllow2Call || activity == null) {
            callback?.onResult(false)
            return false
        }
        val callUser = getCallUser(0, uid) ?: CallUser(uid, null, null, 0)
        val extraInfo = CallExtraInfo(
            callType = type,
            callScene = callScene ?: CallScene.Normal,
            callTagId = buildSessionKey(System.currentTimeMillis(), data.channelId),
            meetMatchTag = anchorTag,
        )
        val scene = eventScene ?: EventScene.UNKNOWN
        activity.lifecycleScope.launch(
            Dispatchers.Main,
            block = CallLaunchCoroutine(activity, type == CallType.VIDEO, callUser, scene, data, extraInfo, null)
                as suspend CoroutineScope.() -> Unit
        )
        callback?.onResult(true)
        return true
    }

    /**
     * The callee as the call screen shows it. The user is looked up [USER_LOOKUP_TRIES] times
     * counting from [retryCount], one second apart; null when no lookup finds it.
     */
    @JvmStatic
    suspend fun getCallUser(retryCount: Int, path: String?): CallUser? {
        val uid = path ?: return null
        var tries = retryCount
        while (tries < USER_LOOKUP_TRIES) {
            val info = try {
                UserRepository.getUser(uid)
            } catch (e: Exception) {
                AppLog.logError(TAG, "getCallUser $uid: $e")
                null
            }
            if (info != null) {
                return CallUser(info.getUid(), info.getNickName(), info.getAvatarUrl(), info.getUserType(), info.getGender())
            }
            tries++
            if (tries < USER_LOOKUP_TRIES) delay(1000L)
        }
        return null
    }

    /** The Java form of [requestCall]: the continuation before the callers' default mask. */
    @JvmStatic
    fun requestCallDefaults(
        callType: CallType,
        channelId: String?,
        isVideo: Boolean,
        scene: String?,
        user: TextHolder,
        callScene: CallScene?,
        canExperienceCall: Boolean,
        continuation: Continuation<CallData?>,
        mask: Int,
    ): Any? {
        val request: suspend () -> CallData? = {
            requestCall(callType, channelId, isVideo, scene, user, callScene, canExperienceCall, null, null)
        }
        return request.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * connection/connection_verify for a call from the session user to [user]. The server's
     * CallData comes back only for a successful answer; a failed one, or an exception, gives null.
     */
    @JvmStatic
    suspend fun requestCall(
        callType: CallType,
        channelId: String?,
        isVideo: Boolean,
        scene: String?,
        user: TextHolder,
        callScene: CallScene?,
        canExperienceCall: Boolean,
        videoUrl: String?,
        anchorTag: String?,
    ): CallData? = try {
        val service = ServiceFactory.createService(CallService::class.java, true, true)
        val response = service.verifyConnection(
                UserSessionManager.getStoredId(),
                user.text,
                (if (isVideo) CallType.VIDEO else callType).value.toString(),
                channelId ?: "",
                (callScene ?: CallScene.Normal).value,
                videoUrl ?: "",
                scene ?: "",
                EmptyHolder.text,
                buildSessionKey(System.currentTimeMillis(), user.text),
                anchorTag ?: "",
                if (canExperienceCall) 1 else null,
                "",
                "",
                "",
                0
            )
        if (response.isSuccess) response.data else null
    } catch (e: Exception) {
        AppLog.logError(TAG, "requestCall ${user.text}: $e")
        null
    }

    /** Marks [uid] as called or done; [isCalling] stays true while any uid is. */
    @JvmStatic
    fun updateCallState(uid: String, calling: Boolean) {
        synchronized(callingUids) {
            if (calling) callingUids.add(uid) else callingUids.remove(uid)
            isCalling = callingUids.isNotEmpty()
        }
    }

    /** Reports a call that did not start: where it came from, whom it was for and why it stopped. */
    @JvmStatic
    fun reportCallEvent(
        ext: String?,
        targetUid: String,
        eventScene: EventScene,
        callScene: CallScene?,
        code: String,
        user: TextHolder,
    ) {
        val event = EventReporter2("call_start_fail")
        event.putParam("ext", ext ?: "")
        event.putParam("target_uid", targetUid)
        event.putParam("scene", eventScene.sceneCode)
        event.putParam("call_scene", callScene?.value ?: "")
        event.putParam("code", code)
        event.putParam("uid", user.text)
        event.sendDefault()
    }

    /** The call's tag id: the channel and the time it was built, e.g. "ch42_1700000000000". */
    @JvmStatic
    fun buildSessionKey(time: Long, channelName: String): String = channelName + "_" + time
}
