package app.monitor

import app.crypto.MediaHelper
import app.ui4.AppLog
import app.issue.IssueResult

class ActionCallback(
    private val callback: ((IssueResult) -> Unit)?
) : (IssueResult) -> Unit {

    /**
     * The caller's callback runs first; then resultCode 0 logs at info level and any nonzero code
     * logs at error level.
     */
    override fun invoke(response: IssueResult) {
        if (callback != null) {
            callback.invoke(response)
        }

        if (response.resultCode == 0) {
            AppLog.logInfo(
                MediaHelper.decodeString("IqnfgpG{gJgnrgt"),
                MediaHelper.decodeString("WrnqcfNqi uweeguu")
            )
        } else {
            AppLog.logError(
                MediaHelper.decodeString("IqnfgpG{gJgnrgt"),
                MediaHelper.decodeString("WrnqcfNqi hckn")
            )
        }
    }
}
