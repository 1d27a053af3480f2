/*
 * Sends mic actions for a live room through LiveApi and records how long each one took.
 * startMicSession, requestMicUpdate, sendMicInvite and createMicRequest each pick an action
 * string, take a start time and call buildRequest, which creates the service call and starts
 * observing it in viewModelScope. Each then attaches a success handler and an error handler, and
 * these send a load event with the elapsed milliseconds. pendingUserIds is shared list state that
 * forEachPendingUser and removePendingUser remove entries from, and countValidUsers reads micUsers
 * when an update fails.
 */
package app.browse

import androidx.lifecycle.viewModelScope
import analytics3.SessionTracker
import app.crypto.StringTable
import kotlinx.coroutines.CoroutineStart
import app.live.model.MicUpdateInfo
import app.live.room4.LiveApi
import app.livedata.ObservableLiveData
import app.log.Reporter
import app.net3.ServiceFactory
import app.observe.BaseObservable
import app.status2.UserSessionManager
import app.ui.base.BaseViewModel
import app.ui4.AppLog
import app.util6.CommonUtils
import app.flow.toFlowWrapper
import app.model2.ResultWrapper
import app.state.ErrorResult
import app.chat.MessageHelper
import com.meldedor.videocall.live.data.LiveMicUserInfo
import unnamed.CharMath

/**
 * Decodes an obfuscated literal one printable ASCII character at a time.
 */
internal fun decodeChars(encoded: String): CharArray {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Only character codes 33 to 127 are remapped; spaces, control characters and non-ASCII
        // characters are copied as they are, so the output is always the same length as the input.
        if (code <= 127 && code >= 33) {
            var shifted = CharMath.wrap(code, -33, -2, 94)
            // A negative result from wrap is moved up by one 94-wide cycle before the 33 offset is
            // added back.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return chars
}

/**
 * Builds a new String from the decoded array so that callers get a String instead of a CharArray.
 */
internal fun decodeLiteral(encoded: String): String = String(decodeChars(encoded))

class LiveMicController : BaseViewModel<Any>() {

    var micEnabled = false
    // This list is only changed by removePendingUser, which forEachPendingUser calls for each uid
    // it matches.
    val pendingUserIds = ArrayList<Int>()
    // Starts as null, and countValidUsers treats a null value as zero users.
    val micUsers = ObservableLiveData<List<LiveMicUserInfo>>(null)

    companion object {
        @JvmStatic
        fun sendMicRequest(controller: LiveMicController, action: String, micId: Int, content: String) {
            // Fire-and-forget: no data or error handler is attached and nothing is returned, so
            // the result of reportMicAction is never seen by the caller.
            BaseObservable.observeStatic(CommonUtils.toFlowWrapper(ServiceFactory.createService(LiveApi::class.java, true, true).reportMicAction(action, micId, content, 1)), controller.viewModelScope)
        }
    }

    fun startMicSession(micInfo: LiveMicUserInfo, isVideo: Boolean, entryType: String): BaseObservable<MicUpdateInfo> {
        var actionCode = decodeLiteral("wpnqem")
        // A video session replaces the default action string, and the same flag later selects the
        // event type in both handlers.
        if (isVideo) {
            actionCode = decodeLiteral("nqem")
        }
        // Taken before the request is built, so the reported duration includes creating the
        // service and waiting for the network.
        val startTime = System.currentTimeMillis()
        val response = buildRequest(micInfo.micId, actionCode, entryType, UserSessionManager.getStoredId())
        // Observers are attached with a null owner after buildRequest has already started the
        // request, and the same object is returned so that callers can add more observers.
        response.dataObserver.observe(null, SuccessHandler(isVideo, startTime))
        response.eventObserver.observe(null, ErrorHandler(isVideo, startTime))
        return response
    }

    fun buildRequest(micId: Int, action: String, entryType: String, storedId: String?): BaseObservable<MicUpdateInfo> {
        // No invite id, as LiveApi.DefaultImpls.micAction sends it.
        val request = ServiceFactory.createService(LiveApi::class.java, true, true)
            .micAction(action, micId, entryType, storedId, null).toFlowWrapper()
        // The request is started here, so every caller gets a call that is already running and
        // only adds handlers to it.
        request.observeWithoutOwner(this.viewModelScope, CoroutineStart.DEFAULT)
        return request
    }

    fun countValidUsers(): Int {
        var uidCount = 0
        // A null list counts as 0. Null, empty and whitespace-only uids are skipped, so [\"12\",
        // \" \", null] gives 1.
        micUsers.value?.forEach { user -> if (!user.uid.isNullOrBlank()) uidCount += 1 }
        return uidCount
    }

    fun requestMicUpdate(micInfo: LiveMicUserInfo, entryType: String): BaseObservable<MicUpdateInfo> {
        val micId = micInfo.micId
        val operationLogger = decodeLiteral("vcmg")
        val startTime = System.currentTimeMillis()
        val requestUrl = buildRequest(micId, operationLogger, entryType, UserSessionManager.getStoredId())
        // The success path logs timing and analytics, and the error path also needs this
        // controller to count users.
        requestUrl.dataObserver.observe(null, SuccessLogger(startTime))
        requestUrl.eventObserver.observe(null, UpdateErrorHandler(startTime, this))
        return requestUrl
    }

    class SuccessHandler(private val isVideo: Boolean, private val startTime: Long) : Function1<MicUpdateInfo?, Unit> {
        override fun invoke(info: MicUpdateInfo?) {
            // Uses the same pair of types as ErrorHandler, so the success and failure events for
            // one action share a type.
            val type = if (this.isVideo) decodeLiteral("nqemaoke") else decodeLiteral("tgoqxganqemaoke")
            // Elapsed milliseconds: a start of 1000 and a callback at 1350 give 350.
            val duration = System.currentTimeMillis() - this.startTime
            val status = decodeLiteral("uweeguu")
            SessionTracker.sendLoadEvent(duration, type, status)
        }
    }

    class ErrorHandler(private val isVideo: Boolean, private val startTime: Long) : Function1<ErrorResult, Unit> {
        override fun invoke(error: ErrorResult) {
            val type = if (this.isVideo) decodeLiteral("nqemaoke") else decodeLiteral("tgoqxganqemaoke")
            val duration = System.currentTimeMillis() - this.startTime
            val builder = StringBuilder()
            // The status is the decoded prefix followed by the message. A null message is appended
            // by StringBuilder as the text \"null\".
            AppLog.appendChars(decodeChars("hckn<"), builder)
            val status = builder.append(error.message).toString()
            SessionTracker.sendLoadEvent(duration, type, status)
        }
    }

    class SuccessLogger(private val startTime: Long) : Function1<MicUpdateInfo?, Unit> {
        override fun invoke(info: MicUpdateInfo?) {
            val type = StringTable.MediaHelper.decodeText("vcmgaoke")
            val duration = System.currentTimeMillis() - this.startTime
            val status = StringTable.MediaHelper.decodeText("uweeguu")
            SessionTracker.sendLoadEvent(duration, type, status)
            // Two separate analytics events, with different ids, are logged, and both carry the
            // same info object.
            Reporter.logEvent(ResultWrapper(77835, info))
            Reporter.logEvent(ResultWrapper(77825, info))
        }
    }

    class UpdateErrorHandler(private val startTime: Long, private val controller: LiveMicController) : Function1<ErrorResult, Unit> {
        override fun invoke(error: ErrorResult) {
            // The code is compared as a String, so a null code falls through to the failure
            // branch.
            val errCode = error.code
            // Codes 4004 and 4009 are reported as a successful outcome.
            if (errCode == "4004" || errCode == "4009") {
                val type = StringTable.MediaHelper.decodeText("crrn{aoke")
                val duration = System.currentTimeMillis() - this.startTime
                val status = StringTable.MediaHelper.decodeText("uweeguu")
                SessionTracker.sendLoadEvent(duration, type, status)
            } else {
                val type = StringTable.MediaHelper.decodeText("vcmgaoke")
                val duration = System.currentTimeMillis() - this.startTime
                val message = error.message
                val status = StringTable.MediaHelper.decodeText("hckn<") + message
                SessionTracker.sendLoadEvent(duration, type, status)
                // A null message or code is sent as an empty string, and the user count comes from
                // micUsers at the moment the error arrives.
                SessionTracker.sendDetailedEvent(controller.countValidUsers(), message.orEmpty(), errCode.orEmpty())
            }
            // 4075 is not in the first branch, so it gets the failure events and then this extra
            // event.
            if (errCode == "4075") Reporter.logEvent(ResultWrapper(77829))
        }
    }

    fun sendMicInvite(uid: Int, token: String, isPartyRoom: Boolean) {
        val startTime = System.currentTimeMillis()
        // A uid of zero or below sends no request and only logs a warning. startTime is then never
        // used.
        if (uid > 0) {
            val modeName = decodeLiteral("ngcxg")
            val inviteObservable =
                buildRequest(uid, modeName, token, UserSessionManager.getStoredId())
            inviteObservable.dataObserver.observe(null) { _: MicUpdateInfo? ->
                val invitationType = StringTable.MediaHelper.decodeText("ngcxgaoke")
                val duration = System.currentTimeMillis() - startTime
                val status = StringTable.MediaHelper.decodeText("uweeguu")
                SessionTracker.sendLoadEvent(duration, invitationType, status)
                // The success event records whether this was a party room, and the error path is
                // timed by DurationReporter.
                Reporter.logEvent(ResultWrapper(77826, isPartyRoom))
            }
            inviteObservable.eventObserver.observe(null, DurationReporter(startTime))
            return
        }
        val tag = StringTable.MediaHelper.decodeText("fs/TqqoOkeCevkqpXkgyOqfgn")
        AppLog.appendLogWarn("ugpfNgcxgOke gttqt okeKf ? ", StringBuilder(), uid, tag)
    }

    fun createMicRequest(micId: Int, storedId: String, entryType: String, isVideo: Boolean): BaseObservable<MicUpdateInfo>? {
        val startTime = System.currentTimeMillis()
        // A non-positive micId returns null after a warning, so callers must handle a null result.
        if (micId > 0) {
            val actionCode = if (isVideo) decodeLiteral("dcp") else decodeLiteral("tgeqxgt")
            val request = buildRequest(micId, actionCode, entryType, storedId)
            request.dataObserver.observe(null, ElapsedTimeLogger(isVideo, startTime))
            request.eventObserver.observe(null, JoinLogger(isVideo, startTime))
            return request
        }
        val tag = StringTable.MediaHelper.decodeText("fs/TqqoOkeCevkqpXkgyOqfgn")
        AppLog.appendLogWarn("ugpfMkemQhhOke gttqt vctigvOkeKf ? ", StringBuilder(), micId, tag)
        return null
    }

    fun forEachPendingUser(list: List<LiveMicUserInfo>?, onRemoved: (Int) -> Unit) {
        try {
            // A null list is ignored. Any exception from the loop, such as a uid that is not
            // numeric failing toInt, is caught and logged below, and this also stops the remaining
            // items.
            if (list == null) return
            for (info in list) {
                val uid = info.uid
                if (uid.isNullOrEmpty()) continue
                val id = info.uid?.toInt() ?: continue
                // Only uids already in pendingUserIds are removed and passed to onRemoved, and
                // each match is handled once per list entry.
                if (id in pendingUserIds) {
                    removePendingUser(id)
                    onRemoved(id)
                }
            }
        } catch (e: Exception) {
            AppLog.logError("fs/ugewtkv{HqtGcej gttqt ", StringBuilder(), e, StringTable.MediaHelper.decodeText("zju/nqi"))
        }
    }

    fun removePendingUser(uid: Int) {
        val userId = uid
        val tag = StringTable.MediaHelper.decodeText("fs/TqqoOkeCevkqpXkgyOqfgn")
        MessageHelper.appendIntAndLog("tgoqxgKpxcnkfWugtNkuv：", StringBuilder(), uid, tag)
        if (pendingUserIds.contains(userId)) {
            // Integer.valueOf forces ArrayList.remove(Object), which deletes the first equal
            // value. A plain Int could be taken as an index.
            pendingUserIds.remove(Integer.valueOf(uid))
        }
    }
}
