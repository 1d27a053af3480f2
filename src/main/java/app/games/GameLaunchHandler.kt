/*
 * Handles the choice of a game. It records the game id on the fragment's room view model, builds a
 * seven-character extra argument from a fixed string, and opens the web game screen. That screen
 * gets the game's URL, type, name, id and the built argument, and any null URL, name or id is
 * passed as an empty string.
 */
package app.games

import app.game.web.GameWebActivity
import com.meldedor.videocall.lib_commons.model.live.GameInfo
import unnamed.ImageCaptureHelper

class GameLaunchHandler(private val fragment: GameWallFragment) : (GameInfo) -> Unit {

    override fun invoke(info: GameInfo) {
        // If roomViewModel is null, the selection is skipped but the game still launches.
        fragment.roomViewModel?.selectGame(info.gameId.orEmpty())
        // Shift every printable character back through the 94-character table
        val extraChars = CharArray(7)
        for (index in 0 until 7) {
            var code = "o{aicog"[index].code
            // Codes outside 33..127 are copied as they are. A negative shiftMod result is raised
            // by 94 before 33 is added back.
            if (code in 33..127) {
                var shifted = ImageCaptureHelper.shiftMod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            extraChars[index] = code.toChar()
        }
        GameWebActivity.Launcher.launch(
            fragment.requireActivity(),
            info.gameUrl.orEmpty(),
            info.type,
            info.gameName.orEmpty(),
            info.gameId.orEmpty(),
            String(extraChars)
        )
    }
}
