/*
 * Callback for a possibly null room config: a non-null config is stored on the owning fragment and
 * applied as tab data, then logged with a label made by a character shift plus its room type; null
 * does nothing.
 */
package app.live.room3

import app.live.model.GameRoomConfig
import app.ui4.AppLog
import unnamed.ImageCaptureHelper

class ResultHandler(private val owner: LiveRoomFragment) :
    Function1<GameRoomConfig?, Unit> {

    override fun invoke(roomConfig: GameRoomConfig?) {
        roomConfig?.let { config ->
            owner.currentTabInfo = config
            owner.applyTabData(config)
            // Shift each printable ASCII character of the encoded text.
            val chars = CharArray(12)
            for (index in 0 until 12) {
                var code = "fs/nkxg vcd "[index].code
                // Only codes 33 to 127 are shifted; spaces and other characters pass through
                // unchanged.
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            AppLog.logDebug(LiveRoomFragment.TAG, String(chars) + config.roomType)
        }
    }
}
