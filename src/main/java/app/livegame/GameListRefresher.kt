/*
 * When invoked, it reports an event whose value is built from a fixed literal, then selects the
 * configured default game in the panel if that game is in the list.
 */
package app.livegame

import app.analytics.EventReporter2
import app.live.model.GameTipConfig
import app.analytics.EventSender
import app.crypto.StringTable
import unnamed.CharMath

class GameListRefresher(val gameListSource: GameTipConfig, val roomPresenter: GameListPanel) : Function0<Unit> {
    override fun invoke() {
        val chars = CharArray(5)
        for (index in 0 until 5) {
            var code = "enkem"[index].code
            // Only codes from 33 to 127 are shifted. A negative result is raised by 94 before 33
            // is added back, and every other code passes through unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = CharMath.shift(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        val eventValue = String(chars)
        val reporter = EventReporter2(StringTable.decode("icogaigouaiwkfg"))
        EventSender.putAndReport("v{rg", reporter, eventValue, reporter, false, 3)
        // A null or empty default id, or an id that is not in the list, selects nothing.
        gameListSource.defaultGameId?.takeIf(String::isNotEmpty)?.let { gm ->
            gameListSource.list.find { it.gameId == gm }
        }?.let { game ->
            roomPresenter.selectGame(game, false)
        }
    }
}
