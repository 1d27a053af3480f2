/*
 * Turns an ErrorResult into one log entry: a decoded prefix, the result's code and its message are
 * appended to a single StringBuilder, which AppLogs receives with a decoded tag.
 */
package app.browse

import app.crypto.StringTable
import app.state.ErrorResult
import app.ui4.AppLogs

object RoomMessageFormatter : (ErrorResult) -> Unit {
    override fun invoke(result: ErrorResult) {
        val t = StringTable.MediaHelper.decodeText("TqqoIqnfTcpmXkgyOqfgn")
        StringBuilder().apply {
            append(StringTable.MediaHelper.decodeText("igvTcpmEqkpuFckn{ gttqt eqfg?"))
            AppLogs.appendDecodedPair(this, result.code, ". oguucig?")
            AppLogs.appendAndLogInfo(this, result.message, t)
        }
    }
}
