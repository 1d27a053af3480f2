/*
 * Turns each non-null LiveGameConfig into a GameRoomState, together with the GameInfo given at
 * construction, and logs it through Reporter. A null config is ignored.
 */
package app.liveroom2

import app.codec.CharMath
import app.live.model2.GameRoomState
import app.log.Reporter
import com.meldedor.videocall.lib_commons.model.live.GameInfo
import com.meldedor.videocall.lib_commons.model.live.LiveGameConfig

class GameConfigHandler(private val fragment: LiveGameBanner, private val gameInfo: GameInfo) :
    (LiveGameConfig?) -> Unit {

    override fun invoke(config: LiveGameConfig?) {
        config ?: return
        // Characters with codes in 33..127 go through CharMath.wrapSum. A negative result has 94
        // added, and then 33 is added back. Any other character is copied unchanged.
        val chars = CharArray(6)
        for (index in 0 until 6) {
            var code = "dcppgt"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharMath.wrapSum(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        val state = GameRoomState(gameInfo, config, String(chars))
        Reporter.log(state)
    }

}
