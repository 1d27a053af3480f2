/*
 * Reports an event, then opens the game that GameTipConfig names as its default. The report is
 * always sent first. The lookup then searches source.list for the default id and passes the first
 * match to GameListPanel.selectGame. The file keeps its own private decodeShifted, because private
 * top-level functions are visible only within their file.
 */
package app.livegame

import app.analytics.EventReporter2
import app.crypto.MediaHelper
import app.live.model.GameTipConfig
import app.analytics.EventSender
import unnamed.IntMath

/**
 * 上报后按默认游戏 ID 查找游戏并打开
 */
class GameLookupTask(private val source:GameTipConfig,private val presenter:GameListPanel) :
    () -> Unit {
    override fun invoke() {
        val eventName = decodeShifted("enkem")
        val reporter = EventReporter2(MediaHelper.decodeText("icogaigouaiwkfg"))
        EventSender.putAndReport("v{rg", reporter, eventName, reporter, false, 3)
        // A null or empty defaultGameId skips the lookup, so no game is selected.
        source.defaultGameId?.takeIf { it.isNotEmpty() }?.let { gameId->
            source.list.firstOrNull {
                it.gameId == gameId
            }?.run {
                presenter.selectGame(this,false)
            }
        }
    }
}

/**
 * 在可见字符范围内逐字符循环位移还原字符串
 */
private fun decodeShifted(encoded: String): String {
    // Same shifting as the decodeShifted in AnchorInfoBanner: codes 33 to 127 are moved within a
    // cycle of 94, negatives are wrapped by adding 94, and other characters pass through.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = IntMath.offsetRemainder(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
