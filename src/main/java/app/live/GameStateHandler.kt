/*
 * Logs a boolean flag and a set of uids to exclude, then, only when the flag is false, launches a
 * background task in the host owner's scope that loads the next question while skipping those
 * uids.
 */
package app.live

import app.ui4.AppLogs.logInfo
import app.crypto.StringTable
import util.AppDispatchers
import util.launchTask
import util.scopeOf

class GameStateHandler(val host: RoomViewHolder) : Function2<Boolean, Set<String>, Unit> {
    override fun invoke(g: Boolean, excludeUids: Set<String>) {
        logInfo(
                StringTable.decode("RtkxcvgHkpigtIwguukpiIcogEqpvtqnngt"),
                StringTable.decode("EjqqugSwguvkqpFkcnqi qpFkcnqiFkuokuu kuUgngevSwguvkqpEnqug?") + g +
                        StringTable.decode(". cntgcf{KfUgv?") + excludeUids
        )
        if (!g) {
            launchTask(scopeOf(host.owner), AppDispatchers.BACKGROUND) {
                host.loadNextQuestion(excludeUids)
            }
        }
    }
}
