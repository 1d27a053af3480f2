package app.monitor

import app.crypto.MediaHelper
import app.ui4.AppLog
import app.issue.IssueResult

class ConnectCallback(
    private val callback: ((IssueResult) -> Unit)?
) : (IssueResult) -> Unit {

    /**
     * The wrapped callback, if given, runs before logging; resultCode 0 is logged as success, any
     * other value as an error.
     */
    override fun invoke(response: IssueResult) {
        if (callback != null) {
            callback.invoke(response)
        }

        if (response.resultCode == 0) {
            AppLog.logInfo(
                MediaHelper.decodeString("IqnfgpG{gJgnrgt"),
                MediaHelper.decodeString("rquvIc|gKuuwgD{Ukipcn uweeguu")
            )
        } else {
            AppLog.logError(
                MediaHelper.decodeString("IqnfgpG{gJgnrgt"),
                MediaHelper.decodeString("rquvIc|gKuuwgD{Ukipcn hckn")
            )
        }
    }
}
