/*
 * Chooses a name, looks up its cached image path, posts that path to the session's pendingStatus,
 * and then cancels the session timeout.
 */
package app.call4

import app.ui4.AppLog
import app.crypto.decodeText
import app.call.session2.CallStarter
import app.upload.UploadQueue
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.resolveUserName(
    inputName: String?,
    callSession: CallSession
) {
    var target = inputName
    // With no input name, the first pending upload that is not yet claimed gets claimed in
    // CallStarter.pendingCalls. If all are already claimed, the first upload is reused, and an
    // empty queue makes first() throw.
    if (target.isNullOrEmpty()) {
        target = UploadQueue.pending.firstOrNull {
            val pending = CallStarter.pendingCalls
            it !in pending
        }
        if (target != null) {
            CallStarter.pendingCalls.add(target)
            AppLog.debugTag
            AppLog.logInfo(
                "HcmgEcnnJgnrgt".decodeText(),
                "igvHcmgXkfgqWtn ".decodeText() + target + " uk|g?".decodeText() + CallStarter.pendingCalls.size
            )
        } else {
            target = UploadQueue.pending.first() as String
        }
    }

    val path = CallStarter.instance.getCachedImagePath(target)
    callSession.pendingStatus.postValue(path)
    callSession.cancelTimeout()
}
